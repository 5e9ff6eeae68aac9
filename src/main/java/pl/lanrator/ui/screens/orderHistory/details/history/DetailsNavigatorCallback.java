/*
 * A no-argument dispatcher that casts its single target according to the variant. Variants 0 to 2
 * pass a MutableState to hideShoppingListSheet, cycleHeaderState or clearValue on the
 * OrderDetailsScreen classes. Any other value passes a HurtNavigator to popBack. The called
 * method's result is returned unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class DetailsNavigatorCallback implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * A target of the wrong type for the variant fails with ClassCastException only when invoke
     * runs, not at construction.
     */
    public DetailsNavigatorCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrderDetailsScreen$ContentWithData$16.hideShoppingListSheet((MutableState) this.target);
            case 1:
                return OrderDetailsScreen$ContentWithData$16.cycleHeaderState((MutableState) this.target);
            case 2:
                return OrderDetailsScreen$ContentWithData$16$3$5$7$1$1.clearValue((MutableState) this.target);
            default:
                return OrderDetailsScreen$ContentWithData$14.popBack((HurtNavigator) this.target);
        }
    }
}
