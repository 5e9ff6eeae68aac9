package promotion.bonus.actions;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusFilters;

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
            case 0: return PromotionWithBonusFilters.Brand.selectedCountLabel(filters, (int) amount, (java.lang.String) label);
            default: return PromotionWithBonusFilters.Manufacturer.selectedCountLabel(filters, (int) amount, (java.lang.String) label);
        }
    }
}
