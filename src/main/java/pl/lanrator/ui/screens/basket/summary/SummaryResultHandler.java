/*
 * One-argument callback that forwards its argument to a static helper chosen by kind, casting the
 * held target and the argument to the types that helper expects. Kinds 0 and 1 take an Integer
 * with a navigator or an integer state. Any other kind takes a successful basket operation result
 * and the view model.
 */
package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.repository.BasketOperationResult;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class SummaryResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SummaryResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // The argument is unboxed here, so a null or non-Integer value fails before the
                // helper runs.
                return SummaryScreen$Content$6.popIfBaseBasketStep((HurtNavigator) this.target, ((Integer) p0).intValue());
            case 1:
                return SummaryScreen$Content$8.updateIndex((MutableIntState) this.target, ((Integer) p0).intValue());
            default:
                return SummaryViewModel$sendInteraction$1.reportRemovedProducts((SummaryViewModel) this.target, (BasketOperationResult.Success) p0);
        }
    }
}
