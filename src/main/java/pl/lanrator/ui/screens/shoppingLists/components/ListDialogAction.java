/*
 * Confirm action for a list-name dialog. When invoked, it reads the current TextFieldValue from
 * nameState, takes its plain text and passes that String to onConfirm, then returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.shoppingLists.components;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListDialogAction implements Function0 {
    public final int kind;
    public final Function1 onConfirm;
    public final MutableState nameState;

    public ListDialogAction(Function1 function, MutableState state, int i) {
        kind = i;
        onConfirm = function;
        nameState = state;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so the kind value does not change what happens.
        switch (kind) {
            case 0:
                {
                    Function1 onConfirm = this.onConfirm;
                    // The state is read when the action runs, not when it is built, so edits typed
                    // after construction are included; nameState must hold a TextFieldValue.
                    onConfirm.invoke(((TextFieldValue) nameState.getValue()).getText());
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onConfirm = this.onConfirm;
                    onConfirm.invoke(((TextFieldValue) nameState.getValue()).getText());
                    return Unit.INSTANCE;
                }
        }
    }
}
