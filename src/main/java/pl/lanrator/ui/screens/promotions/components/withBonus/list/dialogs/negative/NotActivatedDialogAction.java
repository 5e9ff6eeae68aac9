package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative;

import kotlin.jvm.functions.Function0;

/**
 * Covers two dialogs: variants 0 and 1 reach the conditions-not-matched lambdas, 2 and the default
 * reach the not-activated lambdas.
 */
public final class NotActivatedDialogAction implements Function0 {
    public final Function0 action;
    public final int variant;

    public NotActivatedDialogAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ConditionsAreNotMatchedDialogKt$ConditionsAreNotMatchedDialog$5.invoke$lambda$5$lambda$1(action);
            case 1:
                return ConditionsAreNotMatchedDialogKt$ConditionsAreNotMatchedDialog$5.invoke$lambda$6(action);
            case 2:
                return PromotionIsNotActivatedDialogKt$PromotionIsNotActivatedDialog$5.invoke$lambda$2$lambda$0(action);
            default:
                return PromotionIsNotActivatedDialogKt$PromotionIsNotActivatedDialog$5.invoke$lambda$3(action);
        }
    }
}
