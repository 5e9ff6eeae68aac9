package app.ui.handlers;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters;

/**
 * Lazily reads one online-filter property; variants 0 to 13 map to named getters and any other
 * value yields the sort filter.
 */
public final class OnlineFilterAction implements Function0 {
    public final int variant;
    public final OfferOnlineFilters filters;

    public OnlineFilterAction(OfferOnlineFilters filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is positional, so reordering cases silently changes which filter each
        // existing caller gets.
        switch (this.variant) {
            case 0:
                return OfferOnlineFilters.getPromotions2(this.filters);
            case 1:
                return OfferOnlineFilters.getTypeBox(this.filters);
            case 2:
                return OfferOnlineFilters.getProgramsAndActions2(this.filters);
            case 3:
                return OfferOnlineFilters.getCapacity(this.filters);
            case 4:
                return OfferOnlineFilters.getManufacturer2(this.filters);
            case 5:
                return OfferOnlineFilters.getBrand2(this.filters);
            case 6:
                return OfferOnlineFilters.getCategories2(this.filters);
            case 7:
                return OfferOnlineFilters.getAssortment2(this.filters);
            case 8:
                return OfferOnlineFilters.getOwnBrand(this.filters);
            case 9:
                return OfferOnlineFilters.getTradeAction2(this.filters);
            case 10:
                return OfferOnlineFilters.getSearchMethod2(this.filters);
            case 11:
                return OfferOnlineFilters.getTallerio2(this.filters);
            case 12:
                return OfferOnlineFilters.getTallerioIds2(this.filters);
            case 13:
                return OfferOnlineFilters.getOccasions2(this.filters);
            default:
                return OfferOnlineFilters.getSort2(this.filters);
        }
    }
}
