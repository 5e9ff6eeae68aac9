/*
 * Turns a Boolean-taking callback into a no-argument one: index 0 calls it with Boolean.TRUE and
 * every other index with Boolean.FALSE, then returns Unit.INSTANCE whatever the callback returned.
 */
package com.fendedex.fenix.v2.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PushPermissionDialogInvoker implements Function0 {
    /**
     * Only 0 means true; for example, 1 and -1 both pass FALSE.
     */
    public final int index;
    public final Function1 function;

    public PushPermissionDialogInvoker(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.function.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.function.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
