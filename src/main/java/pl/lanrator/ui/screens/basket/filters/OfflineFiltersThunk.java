package pl.lanrator.ui.screens.basket.filters;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.basket.filters.BasketOfflineFilters;

/**
 * Deferred call into BasketOfflineFilters; the variant selects which function runs.
 */
public final class OfflineFiltersThunk implements Function0 {

    public final int variant;
    public final pl.lanrator.ui.screens.basket.filters.BasketOfflineFilters filters;

    /**
     * The variant is stored as given; nothing checks its range here.
     */
    public OfflineFiltersThunk(pl.lanrator.ui.screens.basket.filters.BasketOfflineFilters filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override
    public Object invoke() {
        // Any variant other than 0 falls through to sortBy, so an unknown value never throws
        // and quietly runs the sort path.
        switch (variant) {
            case 0: return filters.getSearch();
            default: return filters.getSortBy();
        }
    }
}
