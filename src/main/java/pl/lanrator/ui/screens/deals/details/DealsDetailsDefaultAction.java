package pl.lanrator.ui.screens.deals.details;

import kotlin.jvm.functions.Function0;

/**
 * Stateless action with no captured values, so one instance can be shared.
 */
public final class DealsDetailsDefaultAction implements Function0 {
    @Override
    public final Object invoke() {
        return DealsDetailsScreen$Content$7.invoke$lambda$2();
    }
}
