/*
 * Routes one captured value to one of four password change screen handlers by actionId. Ids 0 to 2
 * cast it to a Function0 and pass it to the matching action, and any other id casts it to a
 * MutableState for the state update.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PasswordChangeCallback implements Function0 {
    public final int actionId;
    public final Object captured;

    public PasswordChangeCallback(Object captured, int actionId) {
        this.actionId = actionId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever the chosen handler returns is returned unchanged.
        switch (this.actionId) {
            case 0:
                return FenixPasswordChangeKt$FenixPasswordChange$7.invokeAction((Function0) this.captured);
            case 1:
                return FenixPasswordChangeKt$FenixPasswordChange$9$1$1$1$2.invokeAction((Function0) this.captured);
            case 2:
                return FenixPasswordChangeKt$FenixPasswordChange$9$1$10.invokeAction((Function0) this.captured);
            default:
                return FenixPasswordChangeKt$FenixPasswordChange$9$1$1$1.updateState((MutableState) this.captured);
        }
    }
}
