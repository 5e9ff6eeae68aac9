/*
 * Wraps a Function0 and returns Unit.INSTANCE after running it. Both branches are identical, so
 * the index only tells instances apart.
 */
package com.fendedex.fenix.v2.presentation.screen.account.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDeleteAccountInvoker implements Function0 {
    public final int index;
    /**
     * Called on every invoke with no null check, so a null here throws NullPointerException; its
     * result is discarded.
     */
    public final Function0 function;

    public ConfirmDeleteAccountInvoker(Function0 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
