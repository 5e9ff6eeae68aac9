package pl.lanrator.ui.screens.payments.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class PaymentsDetailsStateLambda implements Function0 {
    public final MutableState expandedState;
    public final State totalState;

    /**
     * Argument order is total first, then expanded, the reverse of the helper call below.
     */
    public PaymentsDetailsStateLambda(State totalState, MutableState expandedState) {
        this.totalState = totalState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        State totalState = this.totalState;
        return PaymentsDetailsScreen$Content$4.showNoInternetIfOffline(this.expandedState, totalState);
    }
}
