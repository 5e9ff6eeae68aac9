package app.callbacks2;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOnlineFilters;

/**
 * Zero-argument getter over the online filters; variants 0 to 3 map to fixed filters and every
 * other value, not just 4, reads search.
 */
public final class AllPromotionsOnlineFilterAction implements Function0 {
    public final int variant;
    public final AllPromotionsOnlineFilters filters;

    public AllPromotionsOnlineFilterAction(AllPromotionsOnlineFilters allPromotionsOnlineFilters, int variant) {
        this.variant = variant;
        this.filters = allPromotionsOnlineFilters;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AllPromotionsOnlineFilters.categoriesMethod(this.filters);
            case 1:
                return AllPromotionsOnlineFilters.promotionTypeMethod(this.filters);
            case 2:
                return AllPromotionsOnlineFilters.manufacturerMethod(this.filters);
            case 3:
                return AllPromotionsOnlineFilters.durationTimeMethod(this.filters);
            default:
                return AllPromotionsOnlineFilters.searchMethod(this.filters);
        }
    }
}
