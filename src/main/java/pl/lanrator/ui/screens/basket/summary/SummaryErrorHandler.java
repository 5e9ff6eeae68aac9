package pl.lanrator.ui.screens.basket.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.repository.BasketOperationResult;

/**
 * Stateless handler for failed basket operations (reportInteraction's onFailure): it ignores
 * the error, as onBasketError does.
 */
public final class SummaryErrorHandler implements Function1 {
    public SummaryErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return Unit.INSTANCE;
    }
}
