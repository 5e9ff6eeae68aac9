package pl.lanrator.ui.screens.promotions.withBonus.list;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter;

/**
 * Keeps no captured values; kind alone picks the mapping that runs.
 */
public final class PromotionWithBonusListFilterHandler implements Function1 {
    public final int kind;

    public PromotionWithBonusListFilterHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 takes a CategoryPromotionFilter and any other kind a PromotionWithBonusState, so
        // the argument type must match kind.
        switch (this.kind) {
            case 0:
                return PromotionWithBonusFilters$onFiltersUpdated$5.invoke$lambda$21$lambda$20((CategoryPromotionFilter) obj);
            default:
                return PromotionWithBonusScreen$Content$5.onStateMap((PromotionWithBonusState) obj);
        }
    }
}
