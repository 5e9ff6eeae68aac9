/*
 * Wraps a Function0 and forwards each invoke to it, returning whatever the wrapped function
 * returns. The variant number is stored alongside it.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs;

import kotlin.jvm.functions.Function0;

public final class DialogActionDispatcher implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Delegate that every invoke calls; its return value goes back to the caller unchanged, so a
     * non-Unit result is passed through as well.
     */
    public final Function0 action;

    public DialogActionDispatcher(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each of the nine branches, default included, makes the same delegate call, so any
        // variant value, including those above 7 or below 0, yields the delegate's result.
        switch (this.variant) {
            case 0:
                return this.action.invoke();
            case 1:
                return this.action.invoke();
            case 2:
                return this.action.invoke();
            case 3:
                return this.action.invoke();
            case 4:
                return this.action.invoke();
            case 5:
                return this.action.invoke();
            case 6:
                return this.action.invoke();
            case 7:
                return this.action.invoke();
            default:
                return this.action.invoke();
        }
    }
}
