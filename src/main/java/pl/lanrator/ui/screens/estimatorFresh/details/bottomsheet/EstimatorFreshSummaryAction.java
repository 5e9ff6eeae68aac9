/*
 * Zero-argument action that does nothing and returns Unit, for places that need an action but no
 * effect.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EstimatorFreshSummaryAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
