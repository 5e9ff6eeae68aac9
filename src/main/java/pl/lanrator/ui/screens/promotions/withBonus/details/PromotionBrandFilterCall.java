/*
 * Turns a selected-item count into a label for the promotion filters. A count of zero gives an
 * empty string, and any other count fills the promotion_with_bonus_items_chosen string from the
 * filters' application context. Both selectors produce the same text.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import kotlin.jvm.functions.Function2;

import pl.lanrator.R;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusProductFilters;

// Builds the chosen-items label for the brand (0) or manufacturer filter.
public final class PromotionBrandFilterCall implements Function2 {

    public final int selector;

    public final PromotionWithBonusProductFilters filters;

    public PromotionBrandFilterCall(PromotionWithBonusProductFilters promotionWithBonusProductFilters, int i) {
        this.selector = i;
        this.filters = promotionWithBonusProductFilters;
    }

    @Override
    public final Object invoke(Object i, Object item) {

        // Unboxed here, so a null count throws NullPointerException.
        int value = (Integer) i;

        String item2 = (String) item;

        switch (this.selector) {
            case 0:
                // For a count of 3 this calls getString with the argument "3"; a count of 0 skips
                // the resource lookup entirely.
                return value == 0 ? "" : this.filters.getApplicationContext().getString(R.string.promotion_with_bonus_items_chosen, String.valueOf(value));
            default:
                return value == 0 ? "" : this.filters.getApplicationContext().getString(R.string.promotion_with_bonus_items_chosen, String.valueOf(value));
        }
    }
}
