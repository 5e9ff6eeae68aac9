/*
 * Supplies a no-argument action that writes true into a MutableState and returns Unit. Both
 * branches make the same write, so every variant gives the same result.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryEtaHeaderToggleAction implements Function0 {
    public final MutableState state;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryEtaHeaderToggleAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Repeated calls keep writing true, so the state stays true until other code
                // changes it.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
