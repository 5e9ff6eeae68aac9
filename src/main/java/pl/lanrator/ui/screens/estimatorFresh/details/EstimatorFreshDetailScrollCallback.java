/*
 * One-argument callback for the estimator details screen in which the meaning of header depends on
 * kind. Kind 0 passes a scroll state to a header scroll holder. Any other kind builds a details
 * state that carries a new header.
 */
package pl.lanrator.ui.screens.estimatorFresh.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshHeaders;

public final class EstimatorFreshDetailScrollCallback implements Function1 {
    public final int kind;
    public final Object header;

    public EstimatorFreshDetailScrollCallback(Object obj, int i) {
        this.kind = i;
        this.header = obj;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (kind) {
            // Here header is the scrollable-state object and the argument is the new
            // HeaderScrollState for the MAIN card; the branch returns Unit.
            case 0:
                ((HurtHeaderScrollableStateImpl) header).changeCardState(EstimatorFreshHeaders.MAIN, (HeaderScrollState) invoke);
                return Unit.INSTANCE;
            default:
                // Here header is the EstimatorFreshHeader and the argument is the current details
                // state. Its positions are copied over, so the returned copy differs only in its
                // header.
                return ((EstimatorFreshDetailsState) invoke).copy((EstimatorFreshHeader) header, ((EstimatorFreshDetailsState) invoke).getPositions());
        }
    }
}
