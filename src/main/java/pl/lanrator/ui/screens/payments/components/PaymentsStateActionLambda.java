/*
 * A no-argument action whose held value is cast by kind. Kind 0 treats it as a MutableState and
 * sets it to false, and any other kind treats it as a function and calls it. The value must fit
 * the kind's cast, or invoke throws.
 */
package pl.lanrator.ui.screens.payments.components;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PaymentsStateActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object value;

    public PaymentsStateActionLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
        }
    }
}
