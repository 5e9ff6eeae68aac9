/*
 * Passes each text-field change on to the wrapped onValueChange callback after casting the
 * argument to TextFieldValue; both branches do exactly the same thing, so the id does not change
 * behaviour.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components;
import kotlin.Unit;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldValueChangeHandler implements Function1 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final Function1 onValueChange;

    public TextFieldValueChangeHandler(Function1 onValueChange, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a TextFieldValue throws ClassCastException before the callback
        // runs, while null passes the cast and reaches the callback.
        switch (this.lambdaId) {
            case 0:
                this.onValueChange.invoke((TextFieldValue) obj);
                return Unit.INSTANCE;
            default:
                this.onValueChange.invoke((TextFieldValue) obj);
                return Unit.INSTANCE;
        }
    }
}
