package pl.lanrator.ui.screens.promotions.withBonus.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Target is a HurtNavigator for kind 0 and a PromotionWithBonusViewModel for every other kind.
 */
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
                return PromotionWithBonusScreen$Content$4.Content$lambda$1((HurtNavigator) this.target);
            default:
                return PromotionWithBonusScreen$Content$5.onViewModelRefresh((PromotionWithBonusViewModel) this.target);
        }
    }
}
