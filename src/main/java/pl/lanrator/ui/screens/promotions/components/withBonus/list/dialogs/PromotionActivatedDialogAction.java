/*
 * Adapts a dialog callback into a Function0 that calls it once and yields Unit.INSTANCE. Variants
 * 0 and 1 and every other value reach identical branches, so the variant never changes the
 * outcome.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PromotionActivatedDialogAction implements Function0 {
    public final Function0 action;
    public final int variant;

    public PromotionActivatedDialogAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
