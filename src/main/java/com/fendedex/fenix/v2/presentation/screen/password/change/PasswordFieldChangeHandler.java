package com.fendedex.fenix.v2.presentation.screen.password.change;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * Text-field change handler. Both ids get the same two states and the new TextFieldValue. Id 0
 * picks one handler and any other id picks the second.
 */
public final class PasswordFieldChangeHandler implements Function1 {
    public final int actionId;
    public final MutableState firstState;
    public final MutableState secondState;

    public PasswordFieldChangeHandler(int i, MutableState mutableState, MutableState mutableState2) {
        this.actionId = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return FenixPasswordChangeKt$FenixPasswordChange$9$1$3.onValueChange(this.firstState, this.secondState, (TextFieldValue) obj);
            default:
                return FenixPasswordChangeKt$FenixPasswordChange$9$1$4.onValueChange(this.firstState, this.secondState, (TextFieldValue) obj);
        }
    }
}
