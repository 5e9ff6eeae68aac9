/*
 * Lets a no-argument callback be passed as a Function0 that returns Unit. The variant only selects
 * a switch branch. Every branch runs the stored action once, and so does the default branch for
 * values other than 0 and 1.
 */
package pl.lanrator.ui.screens.promotions.components.modal;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ModalPackageAction implements Function0 {
    public final Function0 action;
    public final int variant;

    public ModalPackageAction(Function0 function0, int i) {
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
