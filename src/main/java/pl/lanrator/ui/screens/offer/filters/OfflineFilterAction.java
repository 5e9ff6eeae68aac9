/*
 * Returns one property of a captured OfferOfflineFilters, chosen by variant, as a no-argument
 * callback. Variants 0 to 5 read search method, assortment, categories, values, promotions and
 * tallerio; every other value, negatives included, reads occasions.
 */
package pl.lanrator.ui.screens.offer.filters;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters;

public final class OfflineFilterAction implements Function0 {
    public final int variant;
    public final OfferOfflineFilters filters;

    public OfflineFilterAction(OfferOfflineFilters filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No range check: variant 6, 99 or -1 all land on the default branch.
        switch (this.variant) {
            case 0:
                return this.filters.getSearchMethod();
            case 1:
                return this.filters.getAssortment();
            case 2:
                return this.filters.getCategories();
            case 3:
                return this.filters.getValues();
            case 4:
                return this.filters.getPromotions();
            case 5:
                return this.filters.getTallerio();
            default:
                return this.filters.getOccasions();
        }
    }
}
