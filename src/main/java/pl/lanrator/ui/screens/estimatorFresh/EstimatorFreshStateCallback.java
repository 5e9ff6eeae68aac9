package pl.lanrator.ui.screens.estimatorFresh;

import androidx.compose.runtime.MutableState;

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
                // Unboxing a null argument here throws NullPointerException.
                return EstimatorFreshScreen$Content$3.setBooleanState((MutableState) value, ((Boolean) invoke).booleanValue());
        default:
                // Turns the incoming state into a copy that carries value as the last-opened
                // entry.
                return EstimatorFreshViewModel$1$1$1.withLastOpened((EstimatorLastOpened) value, (EstimatorFreshState) invoke);
        }
    }
}
