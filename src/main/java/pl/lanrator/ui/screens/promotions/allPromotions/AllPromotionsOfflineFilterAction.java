/*
 * Exposes three AllPromotionsOfflineFilters getters as parameterless suppliers, with variant
 * choosing which one invoke() reads. The getter runs on each call, so the value is fetched at
 * invoke time rather than at construction.
 */
package pl.lanrator.ui.screens.promotions.allPromotions;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOfflineFilters;

public final class AllPromotionsOfflineFilterAction implements Function0 {
    public final int variant;
    public final AllPromotionsOfflineFilters filters;

    public AllPromotionsOfflineFilterAction(AllPromotionsOfflineFilters allPromotionsOfflineFilters, int variant) {
        this.variant = variant;
        this.filters = allPromotionsOfflineFilters;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1, negatives included, read the duration time.
        switch (this.variant) {
            case 0:
                return this.filters.getSearch();
            case 1:
                return this.filters.getPromotionType();
            default:
                return this.filters.getDurationTime$lanrator();
        }
    }
}
