/*
 * Wraps another no-argument action and calls it on each invoke, returning its result. Both
 * branches make the same call, so the variant does not change the outcome.
 */
package pl.lanrator.ui.screens.delivery.statistic.box;

import kotlin.jvm.functions.Function0;

public final class DeliveryStatisticsBoxAction implements Function0 {
    /**
     * This is invoked on every call with no null check, so a null action throws
     * NullPointerException.
     */
    public final Function0 action;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryStatisticsBoxAction(Function0 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.action.invoke();
            default:
                return this.action.invoke();
        }
    }
}
