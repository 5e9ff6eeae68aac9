/*
 * Adapts a callback into a Function0 whose invoke runs the stored action once and returns
 * Unit.INSTANCE. This happens whether variant is 0 or any other value handled by the default
 * branch.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HallModeDialogAction implements Function0 {
    public final Function0 action;
    public final int variant;

    public HallModeDialogAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
