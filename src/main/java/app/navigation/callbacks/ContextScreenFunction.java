package app.navigation.callbacks;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen;

/**
 * Holds one context and a selector and forwards the context to one screen callback; a single class
 * serves thirteen targets so each caller only picks a number.
 */
public final class ContextScreenFunction implements Function0 {
    public final int selector;
    public final NavigationCallbackWatcher.NavigationContext context;

    /**
     * The selector is stored as given, with no range check; any value outside 0 to 11 falls to the
     * last target.
     */
    public ContextScreenFunction(NavigationCallbackWatcher.NavigationContext navigationContext, int i) {
        this.selector = i;
        this.context = navigationContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selector picks which screen callback receives the context.
        switch (this.selector) {
            case 0:
                return DealsFreshFruitDetailsScreen.firstNavigationCallback(this.context);
            case 1:
                return DealsFreshFruitDetailsScreen.secondNavigationCallback(this.context);
            case 2:
                return DealsFreshFruitDetailsScreen.thirdNavigationCallback(this.context);
            case 3:
                return DealsFreshFruitDetailsScreen.fourthNavigationCallback(this.context);
            case 4:
                return DealsFreshFruitDetailsScreen.fifthNavigationCallback(this.context);
            case 5:
                return DealsFreshMeatDetailsScreen.firstNavigationCallback(this.context);
            case 6:
                return DealsFreshMeatDetailsScreen.secondNavigationCallback(this.context);
            case 7:
                return DealsFreshMeatDetailsScreen.thirdNavigationCallback(this.context);
            case 8:
                return DealsFreshMeatDetailsScreen.fourthNavigationCallback(this.context);
            case 9:
                return DealsFreshMeatDetailsScreen.fifthNavigationCallback(this.context);
            case 10:
                return OrderDetailsScreen.navigationCallback(this.context);
            case 11:
                return ShoppingListScreen.navigationCallback(this.context);
            // Every selector from 12 upward, and any negative selector, lands here, so adding a
            // new target needs a new case before the default.
            default:
                return PromotionWithBonusDetailsScreen.navigationCallback(this.context);
        }
    }
}
