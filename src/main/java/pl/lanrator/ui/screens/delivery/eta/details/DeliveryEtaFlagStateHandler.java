/*
 * Adapts a boolean callback to a Compose MutableState. Each call unboxes the argument and passes
 * the state and the flag to one of two static helpers, chosen by variant.
 */
package pl.lanrator.ui.screens.delivery.eta.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class DeliveryEtaFlagStateHandler implements Function1 {
    public final MutableState state;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryEtaFlagStateHandler(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // The argument must be a non-null Boolean. Any other type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (variant) {
            case 0:
                return DeliveryEtaDetailsScreen$Content$4$1$2$1$11$1$1$2.a(this.state, booleanValue);
            // Every variant other than 0, for example 1 or -3, takes this branch.
            default:
                return DeliveryEtaDetailsScreen$Content$4$1$2$1$5$1$1$1.c(this.state, booleanValue);
        }
    }
}
