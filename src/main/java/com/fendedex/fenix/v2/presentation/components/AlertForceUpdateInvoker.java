/*
 * Runs a wrapped Function0 and returns Unit.INSTANCE. Both index branches do the same, so the
 * index selects nothing observable.
 */
package com.fendedex.fenix.v2.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertForceUpdateInvoker implements Function0 {
    public final int index;
    /**
     * Invoked with no null check in either branch; its own return value is replaced by Unit.
     */
    public final Function0 function;

    public AlertForceUpdateInvoker(Function0 function0, int i) {
        this.index = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object runDismissCallback;
        switch (this.index) {
            case 0:
                this.function.invoke();
                runDismissCallback = Unit.INSTANCE;
                return runDismissCallback;
            default:
                this.function.invoke();
                runDismissCallback = Unit.INSTANCE;
                return runDismissCallback;
        }
    }
}
