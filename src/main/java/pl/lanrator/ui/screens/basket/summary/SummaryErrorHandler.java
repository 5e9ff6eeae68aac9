package pl.lanrator.ui.screens.basket.summary;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.repository.BasketOperationResult;

/**
 * Stateless handler for failed basket operations. The argument must be a
 * BasketOperationResult.Error, or the cast throws.
 */
public final class SummaryErrorHandler implements Function1 {
    public SummaryErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return SummaryViewModel$sendInteraction$1.onBasketError((BasketOperationResult.Error) p0);
    }
}
