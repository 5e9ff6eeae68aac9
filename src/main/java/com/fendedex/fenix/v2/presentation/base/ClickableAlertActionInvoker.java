/*
 * Wraps a Function0: invoking this object runs the wrapped function, then returns Unit.INSTANCE
 * and drops whatever the wrapped function returned.
 */
package com.fendedex.fenix.v2.presentation.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableAlertActionInvoker implements Function0 {
    public final int index;
    /**
     * Called on every index without a null check, so a null here throws NullPointerException when
     * invoked.
     */
    public final Function0 function;

    public ClickableAlertActionInvoker(Function0 function, int index) {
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
