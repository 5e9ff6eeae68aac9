/*
 * A no-argument wrapper that runs the stored Function0 and returns Unit.INSTANCE, dropping that
 * function's result. The variant is stored, but branches 0, 1 and the default all do the same
 * thing.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddToBasketDialogCallback implements Function0 {
    public final int variant;
    public final Function0 action;

    /**
     * The int comes last, after the action it wraps.
     */
    public AddToBasketDialogCallback(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
