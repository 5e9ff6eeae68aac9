/*
 * Updates a Boolean MutableState on invoke and returns Unit: kind 0 clears it to false, and any
 * other kind toggles it.
 */
package pl.lanrator.ui.screens.dashboard;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public DashboardStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 writes false without reading the state first, so it works even when the
                // state holds null.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and default toggle the value; a null value throws NullPointerException on
                // unboxing.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
        }
    }
}
