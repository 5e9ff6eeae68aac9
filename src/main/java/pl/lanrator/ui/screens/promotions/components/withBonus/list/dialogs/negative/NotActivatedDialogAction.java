/*
 * Holds a callback and a variant, and when invoked as a Function0 it runs the callback and returns
 * Unit.INSTANCE. There are branches for variants 0, 1 and 2 plus a default, and each makes the
 * same call.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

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
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
