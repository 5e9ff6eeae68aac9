/*
 * Exposes five AllPromotionsOnlineFilters getters as parameterless suppliers, with variant picking
 * which getter invoke() calls. The getter runs on every invoke, so the result reflects the filters
 * object's state at that moment rather than at construction.
 */
package pl.lanrator.ui.screens.promotions.allPromotions;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOnlineFilters;

public final class AllPromotionsOnlineFilterAction implements Function0 {
    public final int variant;
    public final AllPromotionsOnlineFilters filters;

    public AllPromotionsOnlineFilterAction(AllPromotionsOnlineFilters allPromotionsOnlineFilters, int variant) {
        this.variant = variant;
        this.filters = allPromotionsOnlineFilters;
    }

    @Override
    public final Object invoke() {
        // Any variant outside 0 to 3, negatives included, reads the search method.
        switch (this.variant) {
            case 0:
                return this.filters.getCategories();
            case 1:
                return this.filters.getPromotionType();
            case 2:
                return this.filters.getManufacturer();
            case 3:
                return this.filters.getDurationTime$lanrator();
            default:
                return this.filters.getSearchMethod();
        }
    }
}
