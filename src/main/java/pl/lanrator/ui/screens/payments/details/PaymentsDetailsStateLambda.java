package pl.lanrator.ui.screens.payments.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentsDetailsStateLambda implements Function0 {
    public final MutableState expandedState;
    public final State totalState;

    /**
     * Argument order is total first, then expanded, the reverse of the field order.
     */
    public PaymentsDetailsStateLambda(State totalState, MutableState expandedState) {
        this.totalState = totalState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        State totalState = this.totalState;
        // The pay button's click: without internet the no-internet dialog is shown.
        if (!((Boolean) totalState.getValue()).booleanValue()) {
            this.expandedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
