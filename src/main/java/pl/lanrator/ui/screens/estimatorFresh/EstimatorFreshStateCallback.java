package pl.lanrator.ui.screens.estimatorFresh;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.estimatorFresh.EstimatorLastOpened;

/**
 * Two unrelated callbacks share this class. kind decides whether value is a MutableState or an
 * EstimatorLastOpened.
 */
public final class EstimatorFreshStateCallback implements Function1 {
    public final int kind;
    public final Object value;

    public EstimatorFreshStateCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch(kind) {
            case 0:
                // Stores the search field's focus flag as given.
                ((MutableState) value).setValue((Boolean) invoke);
                return Unit.INSTANCE;
        default:
                // Turns the incoming state into a copy focused on the last-opened estimator's code
                // (none when value is null).
                EstimatorFreshState state = (EstimatorFreshState) invoke;
                return state.copy(state.isProductFocused(), value != null ? ((EstimatorLastOpened) value).getEstimatorCode() : null, state.getShowNoInternetConnectionAlert());
        }
    }
}
