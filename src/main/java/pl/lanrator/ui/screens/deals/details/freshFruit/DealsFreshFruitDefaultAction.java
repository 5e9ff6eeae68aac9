/*
 * Does nothing and returns Unit, serving as an empty no-argument callback.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsFreshFruitDefaultAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
