/*
 * One-argument callback that casts its argument to Double, hands it to the card's shared
 * onValueChange handler and returns that handler's result.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet;

import kotlin.jvm.functions.Function1;

public final class EstimatorFreshEstimationValueCallback implements Function1 {
    public EstimatorFreshEstimationValueCallback() {
    }

    @Override
    public final Object invoke(Object invoke) {
        return ComposableSingletons$EstimatorFreshBottomSheetEstimatonCardKt$lambda$309128950$1.onValueChange((Double) invoke);
    }
}
