/*
 * Reads one filter from the PromotionWithBonusProductFilters captured at construction. The getter
 * runs on each invoke, so the result reflects the filters' state at call time, not at creation.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusProductFilters;

// Calls one of the filter lambdas of PromotionWithBonusProductFilters, chosen by selector.
public final class PromotionFilterThunk implements Function0 {

    /**
     * 0 is manufacturer, 1 brand, 2 categories, 3 assortment and 4 own brand; any other value,
     * negative included, returns getSearchMethod$lanrator.
     */
    public final int selector;

    /**
     * Holds the caller's own instance rather than a copy; if it is null, the first invoke throws
     * NullPointerException.
     */
    public final PromotionWithBonusProductFilters filters;

    public PromotionFilterThunk(PromotionWithBonusProductFilters promotionWithBonusProductFilters, int i) {
        this.selector = i;
        this.filters = promotionWithBonusProductFilters;
    }

    @Override
    public final Object invoke() {

        switch (this.selector) {
            case 0:
                return this.filters.getManufacturer();
            case 1:
                return this.filters.getBrand();
            case 2:
                return this.filters.getCategories$lanrator();
            case 3:
                return this.filters.getAssortment();
            case 4:
                return this.filters.getOwnBrand();
            default:
                return this.filters.getSearchMethod$lanrator();
        }
    }
}
