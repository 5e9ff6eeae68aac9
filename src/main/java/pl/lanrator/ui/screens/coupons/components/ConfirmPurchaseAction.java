/*
 * Forwards invocation to a wrapped Function0 and returns whatever that callback returns; the
 * instance also carries an int kind tag.
 */
package pl.lanrator.ui.screens.coupons.components;

import kotlin.jvm.functions.Function0;

public final class ConfirmPurchaseAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ConfirmPurchaseAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every kind, including negative or unknown values, takes the same path, so kind never
        // alters the result.
        switch (this.kind) {
            case 0:
                return this.callback.invoke();
            default:
                return this.callback.invoke();
        }
    }
}
