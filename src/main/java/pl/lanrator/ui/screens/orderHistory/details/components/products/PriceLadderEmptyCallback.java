/*
 * A Kotlin no-argument function with no side effects; invoking it only returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceLadderEmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
