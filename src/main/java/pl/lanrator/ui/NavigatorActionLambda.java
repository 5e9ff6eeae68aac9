/*
 * Adapts a HurtNavigator to Kotlin's no-argument Function0, so one class can serve as any of
 * thirty navigation callbacks on screens, dialogs, top bars and dashboard boxes. The constructor
 * fixes a navigator and a kind number. Each invoke() picks one static helper by kind, passes it
 * the stored navigator and returns whatever that helper returns. No state besides the two final
 * fields is kept, so an instance can be invoked repeatedly and behaves the same each time.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.navigation.PredefiniedTopBarsKt;
import pl.lanrator.ui.components.navigation.SimpleTopBarKt;
import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.EmptyBasketKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketBottomSheetKt;
import pl.lanrator.ui.screens.basket.summary.components.SummaryBottomSheetKt;
import pl.lanrator.ui.screens.clientBudget.components.ClientBudgetDashboardBoxKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDialogsKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTallerioBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTradingActionsBoxKt;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.mock.MockScreen;
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListHeaderKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderHistoryApproveDialogsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsEditDialogsKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContentKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.NoPromotionsAvailableKt;
import pl.lanrator.ui.screens.scanner.components.ScannerTopBarKt;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen;

/**
 * Instances are immutable, and many instances with different kinds may share one navigator.
 */
public final class NavigatorActionLambda implements Function0 {

    /**
     * The only input the helpers receive, so the chosen helper alone decides how the navigation
     * stack changes.
     */
    public final HurtNavigator navigator;
    // selects which navigation action invoke() forwards to
    public final int kind;

    /**
     * Kind is not checked here: any int is accepted, and values outside 0 to 28 are only resolved
     * when invoke() runs.
     */
    public NavigatorActionLambda(HurtNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 28 each map to exactly one helper, and every other value reaches the
        // default. For example, kind 11 calls popUntilOrderHistoryList, while kind 35 or kind -1
        // calls replaceWithBasket.
        switch (kind) {
            case 0: {
                return PromotionDetailsScreenContentKt.navigateBack(navigator);
            }
            case 1: {
                return SummaryBottomSheetKt.popNavigator(navigator);
            }
            case 2: {
                return DealsFreshFruitDetailsScreen.navigateBack(navigator);
            }
            case 3: {
                return DealsFreshMeatDetailsScreen.handleDetailsNavigation(navigator);
            }
            case 4: {
                return ScannerTopBarKt.popNavigator(navigator);
            }
            case 5: {
                return MockScreen.pushHomeScreen(navigator);
            }
            // Kinds 6 to 9 all go to OrderHistoryApproveDialogsKt and differ only in which of its
            // four helpers runs, so swapping two of them still compiles but changes the exit path
            // taken.
            case 6: {
                return OrderHistoryApproveDialogsKt.returnToHistoryFromApprove(navigator);
            }
            case 7: {
                return OrderHistoryApproveDialogsKt.leaveHistoryDetails(navigator);
            }
            case 8: {
                return OrderHistoryApproveDialogsKt.returnToHistoryAfterDiscard(navigator);
            }
            case 9: {
                return OrderHistoryApproveDialogsKt.returnToHistoryAfterSuccess(navigator);
            }
            case 10: {
                return OrderDetailsScreen.popNavigator(navigator);
            }
            case 11: {
                return OrderHistoryDetailsEditDialogsKt.popUntilOrderHistoryList(navigator);
            }
            case 12: {
                return OrderHistoryDetailsEditDialogsKt.popUntilOrderHistoryListIfPresent(navigator);
            }
            case 13: {
                return ClientBudgetDashboardBoxKt.openClientBudgetScreen(navigator);
            }
            case 14: {
                return NoPromotionsAvailableKt.navigateToOffer(navigator);
            }
            case 15: {
                return OccasionsListHeaderKt.popNavigator(navigator);
            }
            case 16: {
                return PredefiniedTopBarsKt.popNavigator(navigator);
            }
            case 17: {
                return PredefiniedTopBarsKt.popOfferNavigator(navigator);
            }
            case 18: {
                return SimpleTopBarKt.navigateBack(navigator);
            }
            case 19: {
                return TopBarKt.pushAlertListIfAbsent(navigator);
            }
            case 20: {
                return TopBarKt.pushInboxList(navigator);
            }
            case 21: {
                return DashboardTallerioBoxKt.openTallerioScreen(navigator);
            }
            case 22: {
                return DashboardTradingActionsBoxKt.onTradingActionsClick(navigator);
            }
            case 23: {
                return EmptyBasketKt.pushOfferScreen(navigator);
            }
            case 24: {
                return ShoppingListScreen.popScreen(navigator);
            }
            case 25: {
                return BasketBottomSheetKt.popNavigator(navigator);
            }
            case 26: {
                return NewComplaintDialogsKt.popNavigatorFromNotSent(navigator);
            }
            case 27: {
                return NewComplaintDialogsKt.popNavigatorFromSent(navigator);
            }
            case 28: {
                return NewComplaintDialogsKt.replaceWithNewComplaint(navigator);
            }
            // Handles kind 29 and any unmatched value, so a mistyped kind never throws here but
            // silently runs replaceWithBasket.
            default: {
                return NewComplaintDialogsKt.replaceWithBasket(navigator);
            }
        }
    }

}
