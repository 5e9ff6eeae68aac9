/*
 * Replays one of thirty screen or component composables from a single function object, chosen by
 * the mode integer given at construction. The constructor stores the object to draw (a screen, a
 * model or a data item) and the incoming change flags. invoke casts that object to the type its
 * mode expects, then either calls the object's own Content method or passes it to a top-level
 * composable function. Every branch hands on the Composer from the first argument, ignores the
 * second argument and returns Unit.INSTANCE, so callers get no value from the draw itself.
 */
package pl.lanrator.ui.screens;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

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

public final class ScreenContentDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: the values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int mode;
    /**
     * Must match the type its mode casts to, for example a DashboardScreen for mode 15; a
     * mismatched pair throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    /**
     * Used as the change-flag word handed back to the Compose runtime rather than as a position;
     * it is combined with 1 before each call.
     */
    public final int index;

    /**
     * Takes the mode last and checks nothing, so a wrong target or mode only shows up when invoke
     * casts.
     */
    public ScreenContentDispatcher(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch ORs 1 into the stored flags before normalising them with updateChangedFlags:
        // an index of 4 becomes 5 and one of 5 stays 5, so the lowest bit is always set whatever
        // was captured.
        return switch (mode) {
            // Modes 0, 1, 16, 19, 20 and 21 pass the target as the argument of a top-level
            // composable function; every other branch calls a method on the target itself.
            case 0 -> { ProductUnavailableKt.ProductUnavailable((Offer) target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 1 -> { PseudoWebviewKt.PseudoWebviewInner((HtmlComponent) target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            // Modes 2 to 15, 17 and 22 to 28 draw a screen through its Content method, with the
            // Composer as the first argument and no other state taken from this object.
            case 2 -> { ((DebugDatabaseViewerScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 3 -> { ((DebugScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 4 -> { ((MockExposedMenuScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 5 -> { ((MockScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 6 -> { ((MockScrollbarScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 7 -> { ((MockShadowsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 8 -> { ((MockTabsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 9 -> { ((MockTooltipScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 10 -> { ((TradingActionsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 11 -> { ((BottomSheetScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 12 -> { ((EstimatorFreshDetailScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 13 -> { ((NewsDetailsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 14 -> { ((ClientBudgetScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 15 -> { ((DashboardScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            // Mode 16 sits between the screen cases but, like modes 0 and 1, calls a helper with a
            // delivery ETA box item rather than a screen method.
            case 16 -> { DeliveryEtaTypeHelperKt.DeliveryEtaTypeHelper((DeliveryEtaBoxItem) target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 17 -> { ((NewsListScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            // Mode 18 is the one screen branch that calls ContentWithoutData instead of Content on
            // its OrderDetailsScreen.
            case 18 -> { ((OrderDetailsScreen) target).ContentWithoutData((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            // Modes 19 to 21 return to top-level functions, taking a view model, a promotion
            // status and promotion items respectively.
            case 19 -> { OrderHistoryDetailsEditDialogsKt.OrderHistoryDetailsEditDialogs((OrderHistoryDetailsViewModel) target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 20 -> { PromotionStatusBarKt.PromotionStatusBar((PromotionWithBonusStatus) target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 21 -> { PromotionWithBonusTagKt.PromotionWithBonusTag((PromotionWithBonusItems) target, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 22 -> { ((DeliveryEtaDetailsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 23 -> { ((OrderSavedDetailsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 24 -> { ((UserDataScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 25 -> { ((ClientBudgetListOfProductsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 26 -> { ((FavoriteScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 27 -> { ((SettingsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            case 28 -> { ((AdditionalPaymentTermsScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
            // The default branch also covers out-of-range modes, so such a mode paired with a
            // target that is not a DeliveryEtaListScreen fails with ClassCastException here rather
            // than being ignored.
            default -> { ((DeliveryEtaListScreen) target).Content((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(index | 1)); yield Unit.INSTANCE; }
        };
    }
}
