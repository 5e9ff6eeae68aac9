package app.ui.composables4;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems;
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus;
import pl.lanrator.ui.screens.bottomSheet.BottomSheetScreen;
import pl.lanrator.ui.screens.clientBudget.ClientBudgetScreen;
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsScreen;
import pl.lanrator.ui.screens.dashboard.DashboardScreen;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreen;
import pl.lanrator.ui.screens.debug.DebugScreen;
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem;
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaTypeHelperKt;
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen;
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen;
import pl.lanrator.ui.screens.favorite.FavoriteScreen;
import pl.lanrator.ui.screens.mock.MockExposedMenuScreen;
import pl.lanrator.ui.screens.mock.MockScreen;
import pl.lanrator.ui.screens.mock.MockScrollbarScreen;
import pl.lanrator.ui.screens.mock.MockShadowsScreen;
import pl.lanrator.ui.screens.mock.MockTabsScreen;
import pl.lanrator.ui.screens.mock.MockTooltipScreen;
import pl.lanrator.ui.screens.news.details.NewsDetailsScreen;
import pl.lanrator.ui.screens.news.list.NewsListScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsScreen;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionStatusBarKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionWithBonusTagKt;
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableKt;
import pl.lanrator.ui.screens.settings.SettingsScreen;
import pl.lanrator.ui.screens.tradingActions.html.HtmlComponent;
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebviewKt;
import pl.lanrator.ui.screens.tradingActions.list.TradingActionsScreen;
import pl.lanrator.ui.screens.userData.UserDataScreen;
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsScreen;

/**
 * One Function2 class serves many screens. The mode picks the target method, and target must be an
 * instance of the type that mode casts it to.
 */
public final class ScreenContentDispatcher implements Function2 {
    public final int mode;
    /**
     * Holds a different type per mode, for example an Offer for mode 0 or an HtmlComponent for
     * mode 1. A mismatch fails only when invoke runs, not at construction.
     */
    public final Object target;
    /**
     * Passed unchanged as the second argument to every target method, whichever mode is set.
     */
    public final int index;

    public ScreenContentDispatcher(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Modes run 0 to 28 explicitly. Every other value, including negatives and 29 or above,
        // falls to the DeliveryEtaListScreen branch. A mistyped mode therefore surfaces as a
        // ClassCastException on target rather than a missing case.
        return switch (mode) {
            // p1 is cast to Composer and p2 to Integer in every branch. Passing other types throws
            // before the target method is reached.
            case 0 -> ProductUnavailableKt.productUnavailableUpdate((Offer) target, index, (Composer) p1, (Integer) p2);
            case 1 -> PseudoWebviewKt.invokePseudoWebviewInner((HtmlComponent) target, index, (Composer) p1, (Integer) p2);
            case 2 -> DebugDatabaseViewerScreen.recompose((DebugDatabaseViewerScreen) target, index, (Composer) p1, (Integer) p2);
            case 3 -> DebugScreen.recomposeContent((DebugScreen) target, index, (Composer) p1, (Integer) p2);
            case 4 -> MockExposedMenuScreen.recomposeContent((MockExposedMenuScreen) target, index, (Composer) p1, (Integer) p2);
            case 5 -> MockScreen.recomposeContent((MockScreen) target, index, (Composer) p1, (Integer) p2);
            case 6 -> MockScrollbarScreen.recomposeContent((MockScrollbarScreen) target, index, (Composer) p1, (Integer) p2);
            case 7 -> MockShadowsScreen.recomposeContent((MockShadowsScreen) target, index, (Composer) p1, (Integer) p2);
            case 8 -> MockTabsScreen.recomposeContent((MockTabsScreen) target, index, (Composer) p1, (Integer) p2);
            case 9 -> MockTooltipScreen.renderContent((MockTooltipScreen) target, index, (Composer) p1, (Integer) p2);
            case 10 -> TradingActionsScreen.recomposeContent((TradingActionsScreen) target, index, (Composer) p1, (Integer) p2);
            case 11 -> BottomSheetScreen.contentLambda((BottomSheetScreen) target, index, (Composer) p1, (Integer) p2);
            case 12 -> EstimatorFreshDetailScreen.recomposeWithFlags((EstimatorFreshDetailScreen) target, index, (Composer) p1, (Integer) p2);
            case 13 -> NewsDetailsScreen.recomposeContent((NewsDetailsScreen) target, index, (Composer) p1, (Integer) p2);
            case 14 -> ClientBudgetScreen.recomposeContent((ClientBudgetScreen) target, index, (Composer) p1, (Integer) p2);
            case 15 -> DashboardScreen.recomposeContent((DashboardScreen) target, index, (Composer) p1, (Integer) p2);
            // This branch and the three around it call top-level helpers rather than screen
            // classes. Target is a data object or view model cast to the helper's parameter type.
            case 16 -> DeliveryEtaTypeHelperKt.recomposeHelper((DeliveryEtaBoxItem) target, index, (Composer) p1, (Integer) p2);
            case 17 -> NewsListScreen.recomposeContent((NewsListScreen) target, index, (Composer) p1, (Integer) p2);
            case 18 -> OrderDetailsScreen.recomposeContentWithoutData((OrderDetailsScreen) target, index, (Composer) p1, (Integer) p2);
            case 19 -> OrderHistoryDetailsEditDialogsKt.renderEditDialogs((OrderHistoryDetailsViewModel) target, index, (Composer) p1, (Integer) p2);
            case 20 -> PromotionStatusBarKt.invokePromotionStatusBar((PromotionWithBonusStatus) target, index, (Composer) p1, (Integer) p2);
            case 21 -> PromotionWithBonusTagKt.invokePromotionWithBonusTag((PromotionWithBonusItems) target, index, (Composer) p1, (Integer) p2);
            case 22 -> DeliveryEtaDetailsScreen.recomposeContent((DeliveryEtaDetailsScreen) target, index, (Composer) p1, (Integer) p2);
            case 23 -> OrderSavedDetailsScreen.updateContent((OrderSavedDetailsScreen) target, index, (Composer) p1, (Integer) p2);
            case 24 -> UserDataScreen.recomposeContent((UserDataScreen) target, index, (Composer) p1, (Integer) p2);
            case 25 -> ClientBudgetListOfProductsScreen.recomposeContent((ClientBudgetListOfProductsScreen) target, index, (Composer) p1, (Integer) p2);
            case 26 -> FavoriteScreen.recomposeContent((FavoriteScreen) target, index, (Composer) p1, (Integer) p2);
            case 27 -> SettingsScreen.recomposeContent((SettingsScreen) target, index, (Composer) p1, (Integer) p2);
            case 28 -> AdditionalPaymentTermsScreen.invokeContent((AdditionalPaymentTermsScreen) target, index, (Composer) p1, (Integer) p2);
            // Catch-all for every unlisted mode. Adding a new screen means inserting a numbered
            // case above this line, not changing the default.
            default -> DeliveryEtaListScreen.recomposeContent((DeliveryEtaListScreen) target, index, (Composer) p1, (Integer) p2);
        };
    }
}
