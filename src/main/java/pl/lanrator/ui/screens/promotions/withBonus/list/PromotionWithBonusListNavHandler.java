/*
 * A no-argument callback whose kind decides how target is cast. Kind 0 pops the HurtNavigator, and
 * any other kind updates the PromotionWithBonusViewModel's state. Both return Unit.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionWithBonusListNavHandler implements Function0 {
    public final int kind;

    public final Object target;

    public PromotionWithBonusListNavHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((HurtNavigator) this.target).pop();
                return kotlin.Unit.INSTANCE;
            default:
                // Hides the no-internet alert: updateState { copy(showNoInternetConnectionAlert = false) }.
                ((PromotionWithBonusViewModel) this.target).updateState(s -> s.copy(s.getShowHelp(), false,
                        s.getShoppingState(), s.getShowModeChangeApproveDialog(), s.getPromotionActivated()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
