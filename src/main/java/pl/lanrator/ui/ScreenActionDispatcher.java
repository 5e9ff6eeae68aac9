/*
 * Routes one argument to one of thirty static handlers, picked by the integer kind given at
 * construction. No other state is captured, so two instances with the same kind behave
 * identically, and the argument is the only thing a handler receives. Invoke casts the argument to
 * the type the chosen handler takes, so kind and argument type must match, or the cast throws
 * ClassCastException when invoke runs rather than when the object is built.
 */
package pl.lanrator.ui;

import android.net.Uri;
import android.webkit.WebView;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage;
import com.fendedex.fenix.v1.presentation.views.FenixEditText;
import com.fendedex.fenix.v1.presentation.views.FenixPhoneEditText;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.domain.utility.TreeNode;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.components.ComposeWebViewKt;
import pl.lanrator.ui.components.HurtEditFieldKt;
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior;
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent;
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContentKt;
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupArrowPosition;
import pl.lanrator.ui.components.tooltip.TooltipPositionProvider;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostsBottomSheetKt;
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsScreenKt;
import pl.lanrator.ui.screens.clientBudget.products.components.Product;
import pl.lanrator.ui.screens.clientBudget.products.components.ProductItemKt;
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreenKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshDetailRowsKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshDetailSheetKt;
import pl.lanrator.ui.screens.favorite.bottomSheets.FavoriteBottomSheetContentKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxTabsKt;
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreenKt;
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsScreenKt;
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedDetailsProductContentKt;
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedProductTopContentKt;

/**
 * The kind numbers are the only link between call sites and handlers, so inserting or reordering
 * cases changes what existing kind values run.
 */
public final class ScreenActionDispatcher implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final int kind;

    /**
     * No range check is made. 29 and any other value outside 0 to 28, negatives included, select
     * the final deep-link parsing branch.
     */
    public ScreenActionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 3 take tree-filter nodes or items, and 6 to 9, 19 and 27 take drawing scopes.
        switch (this.kind) {
            case 0:
                return FilterTreeListBehavior.onNode((TreeNode) obj);
            case 1:
                return FilterTreeListContent.onNode((TreeNode) obj);
            case 2:
                return FilterTreeListContentKt.onNode((TreeNode) obj);
            case 3:
                // Unlike the other cases, this argument is passed on uncast as Object.
                return FilterTreeListState.onItem(obj);
            case 4:
                return TradingPostsBottomSheetKt.onValueChange((TextFieldValue) obj);
            case 5:
                return DeliveryEtaDetailsScreenKt.onUri((Uri) obj);
            case 6:
                // Cases 6 and 7 take a CacheDrawScope while 8 and 9 take a ContentDrawScope, so
                // handing the wrong scope type to one of these kinds fails the cast.
                return EstimatorFreshDetailRowsKt.drawCachedBackground((CacheDrawScope) obj);
            case 7:
                return EstimatorFreshDetailRowsKt.drawCachedBorder((CacheDrawScope) obj);
            case 8:
                return EstimatorFreshDetailRowsKt.drawContentBackground((ContentDrawScope) obj);
            case 9:
                return EstimatorFreshDetailRowsKt.drawContentBorder((ContentDrawScope) obj);
            case 10:
                return EstimatorFreshDetailSheetKt.onHeaderScroll((HeaderScrollState) obj);
            case 11:
                // Kinds 11 and 12, 17 and 18, and 28 with the default branch form pairs for each
                // screen: one DeepLinkScope handler and one ParseScope handler.
                return OrderSavedDetailsScreenKt.defineDeepLink((DeepLinkScope) obj);
            case 12:
                return OrderSavedDetailsScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 13:
                return FenixEnterResetPasswordCodePage.onNavigate((FenixNavigator) obj);
            case 14:
                return ComposeWebViewKt.onWebView((WebView) obj);
            case 15:
                // Cases 15, 22, 24 and 25 receive a String rather than a TextFieldValue, so those
                // handlers get only the raw text, without selection or composition ranges.
                return HurtEditFieldKt.onTextChange((String) obj);
            case 16:
                return TooltipPositionProvider.onArrowPosition((TooltipPopupArrowPosition) obj);
            case 17:
                return ClientBudgetListOfProductsScreenKt.defineDeepLink((DeepLinkScope) obj);
            case 18:
                return ClientBudgetListOfProductsScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 19:
                return OccasionsBoxTabsKt.drawTabs((DrawScope) obj);
            case 20:
                // The cast checks only the erased kotlin.Pair class, so the types of the pair's
                // elements are not verified here.
                return OrderSavedDetailsProductContentKt.onPair((Pair) obj);
            case 21:
                return OrderSavedProductTopContentKt.onValueChange((TextFieldValue) obj);
            case 22:
                return FenixEditText.onTextChange((String) obj);
            case 23:
                // Casting to Boolean keeps the argument boxed, so a null argument passes the cast
                // and reaches onStateChange.
                return FenixEditText.onStateChange((Boolean) obj);
            case 24:
                return FenixPhoneEditText.onTextChange((String) obj);
            case 25:
                return HurtGenericDetailsKt.onTextChange((String) obj);
            case 26:
                return ProductItemKt.onProduct((Product) obj);
            case 27:
                return FavoriteBottomSheetContentKt.drawContent((ContentDrawScope) obj);
            case 28:
                return OccasionsCommuniquesScreenKt.defineDeepLink((DeepLinkScope) obj);
            default:
                return OccasionsCommuniquesScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
        }
    }
}
