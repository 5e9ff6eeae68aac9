/*
 * Packs twenty-two parameterless UI callbacks into a single Function0 class. Up to four captured
 * objects are kept in untyped slots, and invoke() casts them and passes them to the screen or
 * component method that variant chooses. Because building and invoking are separate, the slot each
 * constructor fills must match the slot the chosen branch reads. The four constructors with fixed
 * types also fix the variant, while the other three take it from the caller. A wrong pairing is
 * not caught when the object is built; it fails with a ClassCastException the first time invoke()
 * runs.
 */
package pl.lanrator.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetLayoutKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixSheetContentLayoutState;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactMessage;
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactWithUsScreenKt;
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.action.InnerSection;
import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.order.history.OrderPosition;
import pl.lanrator.data.promotions.allPromotions.AllPromotionType;
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem;
import pl.lanrator.domain.analitics.AnaliticsService;
import pl.lanrator.domain.services.DayHitsService;
import pl.lanrator.domain.user.UserService;
import pl.lanrator.ui.activities.sync.SyncActivity;
import pl.lanrator.ui.activities.sync.SyncScreen;
import pl.lanrator.ui.base.HurtModel;
import pl.lanrator.ui.components.bottomSheet.BottomSheetLayoutKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.bottomSheet.SheetContentLayoutState;
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetContentKt;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.components.offer.counter.CounterOptions;
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductPricePartKt;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;
import pl.lanrator.ui.screens.coupons.CouponsListScreen;
import pl.lanrator.ui.screens.coupons.CouponsListViewModel;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.offer.OfferScreenViewModel;
import pl.lanrator.ui.screens.offer.components.SearchBarWithStateKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel;
import pl.lanrator.ui.screens.promotions.components.allPromotions.AllPromotionsItemKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.components.ScannerTopBarKt;
import pl.lanrator.ui.screens.scanner.dialogs.WeightedProductAlreadyInBasketDialogKt;
import pl.lanrator.ui.screens.scanner.models.ScannedProduct;
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ScannerProblemViewModel;
import pl.lanrator.ui.screens.tradingActions.details.sections.DownloadSectionKt;

public final class MultiCaseAction implements Function0 {
    // picks the call that invoke() makes with the captured values
    public final int variant;
    /**
     * All four slots are typed Object, so types are checked only in invoke(), and slot names do
     * not give argument position: several branches pass slots out of order, for example case 2
     * passes second before first.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes variant 21, which no case label matches, so invoke() reaches the default branch; that
     * branch reads second, third, first, fourth, which are exactly this constructor's parameters
     * in their written order.
     */
    public MultiCaseAction(FenixBottomSheetState fenixBottomSheetState, FenixSheetContentLayoutState fenixSheetContentLayoutState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.variant = 21;
        this.second = fenixBottomSheetState;
        this.third = fenixSheetContentLayoutState;
        this.first = coroutineScope;
        this.fourth = mutableState;
    }

    /**
     * Stores each argument in the slot of the same name, which suits branches that read first to
     * fourth in order, such as cases 0, 1, 3, 4, 7, 8, 9, 11, 12, 15, 16, 17, 18 and 20.
     */
    public MultiCaseAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the coroutine scope in first and the leading argument in second; cases 2 and 19 read
     * second then first, so their targets receive the arguments in the order written here.
     */
    public MultiCaseAction(Object second, CoroutineScope coroutineScope, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = coroutineScope;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the State in fourth and the trailing argument in third, the layout that cases 5 and 6
     * read by passing fourth before third; for case 5 the call receives first, second, fourth,
     * third, which is this constructor's parameter order.
     */
    public MultiCaseAction(Object first, HurtModel hurtModel, State state, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = hurtModel;
        this.fourth = state;
        this.third = third;
    }

    /**
     * Fixes variant 10; tracing invoke(), the reads first, third, fourth, second give back
     * coroutineScope, bottomSheetState, state, state2, so launchEstimatorBottomSheet gets the
     * parameters in the order written here.
     */
    public MultiCaseAction(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, State state, State state2) {
        this.variant = 10;
        this.first = coroutineScope;
        this.third = bottomSheetState;
        this.fourth = state;
        this.second = state2;
    }

    /**
     * Fixes variant 14; hideBottomSheets reads third, first, fourth, second, which yields
     * bottomSheetState, bottomSheetState2, state, state2, so swapping the two sheet assignments
     * here would swap the sheets in that call.
     */
    public MultiCaseAction(BottomSheetState bottomSheetState, BottomSheetState bottomSheetState2, State state, State state2) {
        this.variant = 14;
        this.third = bottomSheetState;
        this.first = bottomSheetState2;
        this.fourth = state;
        this.second = state2;
    }

    /**
     * Fixes variant 13; dismissOnOutsideClick reads third, second, first, fourth, which returns
     * the four parameters in the order written here.
     */
    public MultiCaseAction(BottomSheetState bottomSheetState, SheetContentLayoutState sheetContentLayoutState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.variant = 13;
        this.third = bottomSheetState;
        this.second = sheetContentLayoutState;
        this.first = coroutineScope;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each branch returns whatever its target returns. A cast accepts null, so an empty slot
        // reaches the called method as null instead of failing here, while a slot that holds the
        // wrong type throws ClassCastException at this switch.
        switch (this.variant) {
            case 0:
                return AllPromotionsScreen.launchBottomSheetAction((CoroutineScope) this.first, (AllPromotionsViewModel) this.second, (BottomSheetState) this.third, (State) this.fourth);
            case 1:
                return AllPromotionsItemKt.onPromotionClicked((Function0) this.first, (AllPromotionType) this.second, (HurtNavigator) this.third, (AllPromotionsItem) this.fourth);
            case 2:
                return DownloadSectionKt.onDownloadClick((Function0) this.second, (CoroutineScope) this.first, (Context) this.third, (InnerSection) this.fourth);
            case 3:
                return ScannerScreen.handleScannedProduct((ScannedProduct) this.first, (ScannerViewModel) this.second, (MutableState) this.third, (State) this.fourth);
            case 4:
                return SyncScreen.launchContractorUpdate((CoroutineScope) this.first, (UserService) this.second, (Contractor) this.third, (SyncActivity) this.fourth);
            case 5:
                return CouponsListScreen.onConfirmCoupon((MutableState) this.first, (CouponsListViewModel) this.second, (State) this.fourth, (MutableState) this.third);
            case 6:
                return ScannerTopBarKt.resetProblemSheet((CoroutineScope) this.first, (ScannerProblemViewModel) this.second, (State) this.fourth, (BottomSheetState) this.third);
            case 7:
                return FenixContactWithUsScreenKt.launchBackAction((CoroutineScope) this.first, (FenixContactMessage) this.second, (FenixNavigator) this.third, (FenixLoginCredentials) this.fourth);
            case 8:
                return OrderHistoryOrderPositionKt.applyAmountSelection((OrderPosition) this.first, (Function1) this.second, (Function0) this.third, (MutableState) this.fourth);
            case 9:
                return WeightedProductAlreadyInBasketDialogKt.onConfirmClick((Function0) this.first, (ScannerViewModel) this.second, (Function1) this.third, (MutableState) this.fourth);
            case 10:
                return EstimatorFreshDetailScreen.launchEstimatorBottomSheet((CoroutineScope) this.first, (BottomSheetState) this.third, (State) this.fourth, (State) this.second);
            case 11:
                return FenixLoginScreenKt.updateLoginButtonEnabled((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
            case 12:
                return DashboardProductBoxKt.openOfferFromBoxApproval((MutableState) this.first, (HurtNavigator) this.second, (ProductBoxType) this.third, (MutableState) this.fourth);
            case 13:
                return BottomSheetLayoutKt.dismissOnOutsideClick((BottomSheetState) this.third, (SheetContentLayoutState) this.second, (CoroutineScope) this.first, (MutableState) this.fourth);
            case 14:
                return BasketScreen.hideBottomSheets((BottomSheetState) this.third, (BottomSheetState) this.first, (State) this.fourth, (State) this.second);
            case 15:
                return OfferScreen.launchFilterClick((CoroutineScope) this.first, (OfferScreenViewModel) this.second, (BottomSheetState) this.third, (State) this.fourth);
            case 16:
                return BasketFreebiesProductKt.onRemoveDialogConfirm((Function0) this.first, (Function0) this.second, (MutableState) this.third, (MutableState) this.fourth);
            case 17:
                return BasketProductPricePartKt.reportIconClick((BasketItemMeta.BasketItemPricePart) this.first, (HurtNavigator) this.second, (Offer) this.third, (AnaliticsService) this.fourth);
            case 18:
                return SearchBarWithStateKt.onTrailingIconClick((Function1) this.first, (OfferScreenViewModel) this.second, (HurtNavigator) this.third, (MutableState) this.fourth);
            case 19:
                return CounterKt.onSwitchClicked((CounterOptions) this.second, (CoroutineScope) this.first, (ChangeUnitSnackBarViewModel) this.third, (State) this.fourth);
            case 20:
                return DayHitsBottomSheetContentKt.confirmAndUpdateAlerts((Function0) this.first, (Function0) this.second, (DayHitsService) this.third, (List) this.fourth);
            // Variant 21 from the first constructor reaches this branch, and so does any variant
            // outside 0 to 20, so an out-of-range number runs dismissOnClickOutside instead of
            // throwing.
            default:
                return FenixBottomSheetLayoutKt.dismissOnClickOutside((FenixBottomSheetState) this.second, (FenixSheetContentLayoutState) this.third, (CoroutineScope) this.first, (MutableState) this.fourth);
        }
    }
}
