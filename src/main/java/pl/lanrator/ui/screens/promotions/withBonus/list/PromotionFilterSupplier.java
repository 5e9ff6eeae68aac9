/*
 * Each call to invoke reads one current value from the shared PromotionWithBonusFilters, chosen by
 * the index fixed at construction. The getter is called on every invocation, so it yields the
 * filter's state at that moment.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list;

import kotlin.jvm.functions.Function0;

public final class PromotionFilterSupplier implements Function0 {

    // Selects which filter callback is invoked.
    public final int index;
    public final PromotionWithBonusFilters filters;

    public PromotionFilterSupplier(final PromotionWithBonusFilters filters, final int index) {
        this.index = index;
        this.filters = filters;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            case 0: return filters.getSortOption();
            case 1: return filters.getStatus();
            case 2: return filters.getCategories$lanrator();
            case 3: return filters.getManufacturer();
            case 4: return filters.getBrand();
            // Any index outside 0 to 4, including negatives, lands here and returns the search
            // method.
            default: return filters.getSearchMethod$lanrator();
        }
    }
}
