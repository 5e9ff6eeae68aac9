/*
 * Writes a shared Compose MutableState: index 0 sets it to Boolean.TRUE and any other index sets
 * it to Boolean.FALSE, so paired instances can set and clear the same flag.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AccountDeleteStateInvoker implements Function0 {
    public final int index;
    /**
     * Shared with the code that reads it; as with any Compose state, a write here makes readers
     * recompose.
     */
    public final MutableState state;

    public AccountDeleteStateInvoker(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
