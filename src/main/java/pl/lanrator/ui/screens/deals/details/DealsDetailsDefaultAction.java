/*
 * Does nothing and returns Unit, so it can be used wherever a no-op callback is required.
 */
package pl.lanrator.ui.screens.deals.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsDetailsDefaultAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
