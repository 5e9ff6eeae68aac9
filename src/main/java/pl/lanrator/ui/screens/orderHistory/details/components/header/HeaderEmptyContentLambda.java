/*
 * A Kotlin no-argument function that does nothing when invoked and returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderEmptyContentLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
