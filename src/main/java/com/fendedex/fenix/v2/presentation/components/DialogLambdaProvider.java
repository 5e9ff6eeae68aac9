/*
 * Provides an empty callback: invoke ignores its index and returns Unit.INSTANCE for 0, 1 and any
 * other value.
 */
package com.fendedex.fenix.v2.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogLambdaProvider implements Function0 {
    /**
     * Has no effect on behaviour; any int, including out-of-range ones, is accepted.
     */
    public final int index;

    public DialogLambdaProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
