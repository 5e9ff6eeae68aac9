/*
 * Returns one property of a captured OfferOnlineFilters, chosen by variant, as a no-argument
 * callback; 0 to 13 each read a distinct getter and any other value reads the sort. The numbering
 * differs from the offline filter callback: here categories is 6 and assortment 7, so a variant
 * number cannot be reused across the two classes.
 */
package pl.lanrator.ui.screens.offer.filters;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters;

public final class OnlineFilterAction implements Function0 {
    /**
     * Final, so each instance reads the same getter on every call.
     */
    public final int variant;
    public final OfferOnlineFilters filters;

    public OnlineFilterAction(OfferOnlineFilters filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.filters.getPromotions();
            case 1:
                return this.filters.getTypeBox();
            case 2:
                return this.filters.getProgramsAndActions();
            case 3:
                return this.filters.getCapacity();
            case 4:
                return this.filters.getManufacturer();
            case 5:
                return this.filters.getBrand();
            case 6:
                return this.filters.getCategories();
            case 7:
                return this.filters.getAssortment();
            case 8:
                return this.filters.getOwnBrand();
            case 9:
                return this.filters.getTradeAction();
            case 10:
                return this.filters.getSearchMethod();
            case 11:
                return this.filters.getTallerio();
            case 12:
                return this.filters.getTallerioIds();
            case 13:
                return this.filters.getOccasions();
            // Variant 14 and every out-of-range value, negative ones included, return getSort.
            default:
                return this.filters.getSort();
        }
    }
}
