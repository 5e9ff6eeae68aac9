package pl.lanrator.ui.screens.orderHistory.details.history;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Two callbacks whose target type depends on variant. Variant 0 needs the view model. Any other
 * value needs a MutableState, and state must also be a MutableState for the cast.
 */
public final class DetailsStateCallback implements Function0 {
    public final int variant;
    public final State state;
    public final Object target;

    public DetailsStateCallback(Object obj, State state, int i) {
        this.variant = i;
        this.target = obj;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrderDetailsScreen$ContentWithData$15.moveEditToConfirm((OrderHistoryDetailsViewModel) this.target, this.state);
            default:
                return OrderDetailsScreen$ContentWithData$16.toggleExpandedState((MutableState) this.target, (MutableState) this.state);
        }
    }
}
