/*
 * Stores each TextFieldValue passed to invoke in a shared MutableState and returns Unit.INSTANCE.
 * Both branches do the same, so the index doesn't change behaviour.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class LoginRequiredTextHandler implements Function1 {
    public final int index;
    public final MutableState state;

    public LoginRequiredTextHandler(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The cast accepts null, which is then stored as the value; any argument that is
                // not a TextFieldValue throws ClassCastException before the state changes.
                this.state.setValue((TextFieldValue) obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue((TextFieldValue) obj);
                return Unit.INSTANCE;
        }
    }
}
