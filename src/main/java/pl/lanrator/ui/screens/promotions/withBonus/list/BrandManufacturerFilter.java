package pl.lanrator.ui.screens.promotions.withBonus.list;
import pl.lanrator.R;

import kotlin.jvm.functions.Function2;

public final class BrandManufacturerFilter implements Function2 {

    // 0 selects the brand label, anything else the manufacturer label.
    public final int index;
    public final PromotionWithBonusFilters filters;

    public BrandManufacturerFilter(final PromotionWithBonusFilters filters, final int index) {
        this.index = index;
        this.filters = filters;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object amount, final java.lang.Object label) {
        // Any index other than 0 yields the manufacturer label, so an unexpected index still
        // returns a label rather than failing.
        switch (index) {
            case 0:
            default: {
                // Brand and Manufacturer share the label: empty for no selection, else the count.
                int count = (int) amount;
                return count == 0 ? "" : filters.getApplicationContext$lanrator().getString(R.string.promotion_with_bonus_items_chosen, String.valueOf(count));
            }
        }
    }
}
