/*
 * Binds one MutableState to a one-argument callback. The constructor stores a state and a kind,
 * and invoke forwards that state plus the incoming argument to the helper chosen by kind,
 * returning whatever that helper returns. Arguments arrive as Object and are cast or unboxed to
 * the type each helper takes, so a callback built with the wrong kind fails with a
 * ClassCastException when it is called. The state object is shared with the code that created the
 * instance, so any change a helper makes to it is visible to that code.
 */
package pl.lanrator.ui;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import coil.compose.AsyncImagePainter;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocationKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.ZoomableBoxKt;
import pl.lanrator.ui.components.filters.FiltersLayoutKt;
import pl.lanrator.ui.components.filters.modules.calendar.components.CalendarContentKt;
import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.components.tooltip.TooltipKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupArrowPosition;
import pl.lanrator.ui.components.tooltip.TooltipPopupKt;
import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.basket.summary.components.SelectorKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetContentKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoDropdownKt;
import pl.lanrator.ui.screens.contractor.ContractorScreen;
import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.debug.DebugTabDeeplinksKt;
import pl.lanrator.ui.screens.debug.DebugTabFlagsKt;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaintKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsDownloadDialogKt;
import pl.lanrator.ui.screens.downloads.components.PagerKt;
import pl.lanrator.ui.screens.tallerio.leaflet.components.LeafletViewPagerItemKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToShoppingListBottomSheetKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsCoveredThePromotionKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContentKt;
import pl.lanrator.ui.screens.salesFresh.components.BoxWithSalesKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.CurrentContractorHallsBottomSheetKt;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBoxKt;

/**
 * Kinds 0 to 28 each select one helper; every other kind, including negatives, reaches the tooltip
 * arrow branch.
 */
public final class StateCallbackLambda implements Function1 {
    public final int kind;
    /**
     * Passed to every helper as its first argument; the instance never replaces it.
     */
    public final MutableState state;

    public StateCallbackLambda(MutableState s, int kind) {
        this.kind = kind;
        this.state = s;
    }

    @Override
    public final Object invoke(Object arg) {
        // The result is not forced to Unit here; each branch returns its helper's own result.
        switch (kind) {
            case 0:
                // Needs an AsyncImagePainter.State.Error; this kind cannot take any other painter
                // state.
                return OfferDetailsImageKt.onImageError(state, (AsyncImagePainter.State.Error) arg);
            case 1:
                // Cast to the raw Map type, so the keys and values are not checked here; kinds 4
                // and 16 do the same, and each helper decides how to read the map.
                return CurrentContractorHallsBottomSheetKt.onPermissionsResult(state, (Map) arg);
            case 2:
                // A null argument makes this unboxing throw NullPointerException, and the same
                // holds for every kind that unboxes a Boolean.
                boolean newValue = ((Boolean) arg).booleanValue();
                return NewComplaintStepTwoDropdownKt.toggleDropdownExpanded(state, newValue);
            case 3:
                boolean newValue2 = ((Boolean) arg).booleanValue();
                return FiltersLayoutKt.setStateValue(state, newValue2);
            case 4:
                return DownloadPdfAndMakeComplaintKt.markPdfDownloaded(state, (Map) arg);
            case 5:
                // Receives the TextLayoutResult produced for a piece of laid-out text.
                return PromotionDetailsCoveredThePromotionKt.updateLineCount(state, (TextLayoutResult) arg);
            case 6:
                // Kinds 6 and 8 both take LayoutCoordinates but call different helpers, so the
                // kind number alone decides which one receives the coordinates.
                return PromotionDetailsScreenContentKt.updateHeaderTop(state, (LayoutCoordinates) arg);
            case 7:
                boolean newValue3 = ((Boolean) arg).booleanValue();
                return PromotionDetailsScreenContentKt.updateSearchVisible(state, newValue3);
            case 8:
                return PromotionDetailsScreenContentKt.updateHeaderBottom(state, (LayoutCoordinates) arg);
            case 9:
                // Receives the WebView instance itself rather than a value taken from it.
                return LeafletViewPagerItemKt.loadLeafletHtml(state, (WebView) arg);
            case 10:
                boolean newValue4 = ((Boolean) arg).booleanValue();
                return SelectorKt.setSelectorExpanded(state, newValue4);
            case 11:
                // Takes a ContentDrawScope, the scope that content-drawing callbacks receive.
                return BoxWithSalesKt.drawContentWhenVisible(state, (ContentDrawScope) arg);
            case 12:
                boolean newValue5 = ((Boolean) arg).booleanValue();
                return CalendarContentKt.setCalendarState(state, newValue5);
            case 13:
                boolean newValue6 = ((Boolean) arg).booleanValue();
                return AddToShoppingListBottomSheetKt.updateListSelected(state, newValue6);
            case 14:
                boolean newValue7 = ((Boolean) arg).booleanValue();
                return AddToShoppingListBottomSheetKt.updateListExpanded(state, newValue7);
            case 15:
                // Kinds 15, 17, 18, 20, 21 and 22 all take a TextFieldValue, which carries the
                // text together with its selection, not just a String.
                return ProductsBottomSheetContentKt.onQueryValueChanged(state, (TextFieldValue) arg);
            case 16:
                return DownloadsDownloadDialogKt.onPermissionResult(state, (Map) arg);
            case 17:
                return PagerKt.onPageInputChanged(state, (TextFieldValue) arg);
            case 18:
                return ContractorScreen.updateSearchText(state, (TextFieldValue) arg);
            case 19:
                boolean newValue8 = ((Boolean) arg).booleanValue();
                return HurtDetailsSearchCardKt.updateSearchFocus(state, newValue8);
            case 20:
                // Kinds 20 and 21 call methods with the same name on different classes, so each
                // debug tab runs its own version.
                return DebugTabActionsKt.onSearchTextChanged(state, (TextFieldValue) arg);
            case 21:
                return DebugTabDeeplinksKt.onSearchTextChanged(state, (TextFieldValue) arg);
            case 22:
                return DebugTabFlagsKt.updateSearchText(state, (TextFieldValue) arg);
            case 23:
                boolean newValue9 = ((Boolean) arg).booleanValue();
                return FenixSelectLocationKt.toggleDropdownOnChange(state, newValue9);
            case 24:
                // Takes a Density, which converts between dp and pixel units.
                return TradingActionListItemBoxKt.computeTagOffset(state, (Density) arg);
            case 25:
                boolean newValue10 = ((Boolean) arg).booleanValue();
                return OrderDetailsScreen.toggleDocumentsExpanded(state, newValue10);
            case 26:
                boolean newValue11 = ((Boolean) arg).booleanValue();
                return OrderDetailsScreen.toggleProductsExpanded(state, newValue11);
            case 27:
                // Takes an IntSize, which holds an integer width and height.
                return ZoomableBoxKt.storeSize(state, (IntSize) arg);
            case 28:
                // Takes the nested NavigationContext type declared in NavigationCallbackWatcher.
                return TooltipKt.onNavigationContextChanged(state, (NavigationCallbackWatcher.NavigationContext) arg);
            default:
                // Reached for kind 29 and for any kind outside 0 to 28, so it requires a
                // TooltipPopupArrowPosition argument.
                return TooltipPopupKt.updateArrowPosition(state, (TooltipPopupArrowPosition) arg);
        }
    }
}
