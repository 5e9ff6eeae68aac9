/*
 * A one-argument mapping function with no captured state besides kind. Kind 0 maps a
 * CategoryPromotionFilter to its category name. Any other kind maps a PromotionWithBonusState to a
 * new state built by its copy method.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter;

public final class PromotionWithBonusListFilterHandler implements Function1 {
    public final int kind;

    public PromotionWithBonusListFilterHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The category tree's mapName: the category's name.
                return ((CategoryPromotionFilter) obj).getCategoryName();
            default:
            {
                // The no-internet alert's buttons: copy(showNoInternetConnectionAlert = false).
                PromotionWithBonusState state = (PromotionWithBonusState) obj;
                // The second copy argument is the one forced to false. The other four are read
                // from the input state and passed through in their original positions.
                return state.copy(state.getShowHelp(), false, state.getShoppingState(), state.getShowModeChangeApproveDialog(), state.getPromotionActivated());
            }
        }
    }
}
