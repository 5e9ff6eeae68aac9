/*
 * Forwards invocation to a wrapped Function0 and returns its result; whatever its value, the kind
 * tag leads to the same call.
 */
package pl.lanrator.ui.screens.deals.details.components;

import kotlin.jvm.functions.Function0;

public final class UnsavedPromotionAlertAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public UnsavedPromotionAlertAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 and every other value all invoke callback once; a null callback throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return this.callback.invoke();
            case 1:
                return this.callback.invoke();
            case 2:
                return this.callback.invoke();
            case 3:
                return this.callback.invoke();
            default:
                return this.callback.invoke();
        }
    }
}
