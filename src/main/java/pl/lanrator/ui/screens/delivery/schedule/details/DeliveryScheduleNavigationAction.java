/*
 * Bundles a HurtNavigator and a State into a no-argument action. Each call passes both, in that
 * order, to one of three static helpers on DeliveryScreen$Content$5, selected by variant.
 */
package pl.lanrator.ui.screens.delivery.schedule.details;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class DeliveryScheduleNavigationAction implements Function0 {
    public final HurtNavigator navigator;
    public final State state;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryScheduleNavigationAction(HurtNavigator hurtNavigator, State state, int variant) {
        this.variant = variant;
        this.navigator = hurtNavigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 have their own helpers. Variant 2, or any other value such as -1 or 7,
        // falls to the default.
        switch (this.variant) {
            case 0:
                return DeliveryScreen$Content$5.d(this.navigator, this.state);
            case 1:
                return DeliveryScreen$Content$5.a(this.navigator, this.state);
            default:
                return DeliveryScreen$Content$5.b(this.navigator, this.state);
        }
    }
}
