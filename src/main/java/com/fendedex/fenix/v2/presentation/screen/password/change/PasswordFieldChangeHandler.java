package com.fendedex.fenix.v2.presentation.screen.password.change;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * Text-field change handler. Both ids store the new TextFieldValue in the first state; id 0 (the
 * current password) clears the error flag in the second, any other id (the new password) marks it
 * changed by the user.
 */
public final class PasswordFieldChangeHandler implements Function1 {
    public final int actionId;
    public final MutableState firstState;
    public final MutableState secondState;

    public PasswordFieldChangeHandler(int actionId, MutableState firstState, MutableState secondState) {
        this.actionId = actionId;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                this.firstState.setValue((TextFieldValue) obj);
                this.secondState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.firstState.setValue((TextFieldValue) obj);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
