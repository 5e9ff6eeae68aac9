/*
 * Defers one of three static BasketOnlineFilters calls on a captured filters object, and returns
 * that call's result from invoke.
 */
package pl.lanrator.ui.screens.basket.filters;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.basket.filters.BasketOnlineFilters;

/**
 * Deferred call into BasketOnlineFilters; the variant selects which function runs.
 */
public final class OnlineFiltersThunk implements Function0 {

    public final int variant;
    public final pl.lanrator.ui.screens.basket.filters.BasketOnlineFilters filters;

    public OnlineFiltersThunk(pl.lanrator.ui.screens.basket.filters.BasketOnlineFilters filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override
    public Object invoke() {
        // 0 gives the basket parameters and 1 the search call; any other value, negative ones
        // included, falls through to the sort-by call.
        switch (variant) {
            case 0: return BasketOnlineFilters.basketParameters(filters);
            case 1: return BasketOnlineFilters.searchMethod(filters);
            default: return BasketOnlineFilters.sortByMethod(filters);
        }
    }
}
