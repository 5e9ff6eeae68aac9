package pl.lanrator.ui.screens.deals.details.freshFruit;

import kotlin.jvm.functions.Function0;

/**
 * Stateless action, so one instance can be shared.
 */
public final class DealsFreshFruitDefaultAction implements Function0 {
    @Override
    public final Object invoke() {
        return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$1();
    }
}
