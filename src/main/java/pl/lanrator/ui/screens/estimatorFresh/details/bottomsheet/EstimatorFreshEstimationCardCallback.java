/*
 * One-argument callback for an estimation card's count input. It takes a Double and passes it,
 * with the captured positions, coroutine scope, amount state, count config, outer callback and
 * mutable state, to one of two handlers. Kind 0 calls onCountChanged and any other kind calls
 * onCountEdited. Both handlers get the same captured arguments, and their return value is passed
 * straight back.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.estimatorFresh.EstimationsPositions;

public final class EstimatorFreshEstimationCardCallback implements Function1 {
    public final EstimationsPositions positions;
    public final EstimatorFreshCountConfig config;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final MutableState state;
    public final int kind;
    public final MutableDoubleState amount;

    /**
     * The parameters run positions, scope, amount, config, callback, state, which is the order
     * both handlers take them in.
     */
    public EstimatorFreshEstimationCardCallback(EstimationsPositions estimationsPositions, CoroutineScope coroutineScope, MutableDoubleState mutableDoubleState, EstimatorFreshCountConfig estimatorFreshCountConfig, Function1 function1, MutableState mutableState, int i) {
        this.kind=i;
        this.positions = estimationsPositions;
        this.scope = coroutineScope;
        this.amount = mutableDoubleState;
        this.config = estimatorFreshCountConfig;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (kind) {
            case 0:
                // The argument must be a boxed Double; a null or any other type throws when it is
                // cast or unboxed.
                return EstimatorFreshBottomSheetEstimatonCardKt$EstimatorFreshBottomSheetEstimationCard$6$1.onCountChanged(positions, scope, amount, config, callback, state, ((Double) invoke).doubleValue());
        default:
                return EstimatorFreshBottomSheetEstimatonCardKt$EstimatorFreshBottomSheetEstimationCard$6$2.onCountEdited(positions, scope, amount, config, callback, state, ((Double) invoke).doubleValue());
        }
    }
}
