package pl.lanrator.ui.screens.promotions.components.withBonus.list;

import kotlin.jvm.functions.Function0;

/**
 * Holds one callback for four targets; variant 3 and any unknown value share the default branch.
 */
public final class PromotionWithBonusAction implements Function0 {
    public final Function0 action;
    public final int variant;

    public PromotionWithBonusAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Renumbering the cases changes which lambda a stored variant reaches, so creators and
        // this switch must stay in step.
        switch (variant) {
            case 0:
                return PromotionWithBonusKt$PromotionWithBonusComponent$4.invoke$lambda$8$lambda$0(action);
            case 1:
                return PromotionWithBonusKt$PromotionWithBonusComponent$4.invoke$lambda$9(action);
            case 2:
                return PromotionWithBonusKt$PromotionWithBonusComponent$4.invoke$lambda$10(action);
            default:
                return PromotionWithBonusKt$PromotionWithBonusComponent$4.invoke$lambda$11(action);
        }
    }
}
