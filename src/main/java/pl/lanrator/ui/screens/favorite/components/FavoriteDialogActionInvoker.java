/*
 * Wraps a caller-supplied Function0 and tags it with a selector. Every selector value, including
 * any value outside 0 to 4, invokes the wrapped action and returns its result unchanged.
 */
package pl.lanrator.ui.screens.favorite.components;

import kotlin.jvm.functions.Function0;

public final class FavoriteDialogActionInvoker implements Function0 {
    public final Function0 action;
    public final int selector;

    public FavoriteDialogActionInvoker(Function0 function0, int i) {
        this.selector = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null action throws NullPointerException here, whichever case is taken.
        switch (this.selector) {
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
            default:
                return this.action.invoke();
        }
    }
}
