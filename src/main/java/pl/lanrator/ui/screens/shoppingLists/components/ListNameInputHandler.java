/*
 * Text-change handler for a list-name field. It stores each incoming TextFieldValue into
 * nameState, then runs the captured Function0 and returns Unit.INSTANCE. Every kind takes this
 * same path.
 */
package pl.lanrator.ui.screens.shoppingLists.components;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListNameInputHandler implements Function1 {
    public final int kind;
    public final Function0 onDismiss;
    public final MutableState nameState;

    /**
     * The int comes first here, unlike the other callbacks in this package, and the callback
     * parameter comes last.
     */
    public ListNameInputHandler(int i, MutableState state, Function0 function) {
        kind = i;
        onDismiss = function;
        nameState = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    MutableState nameState = this.nameState;
                    // An argument that is not a TextFieldValue throws ClassCastException here and
                    // leaves the state unchanged.
                    TextFieldValue value = (TextFieldValue) o;
                    // The state is written before the callback runs, so the callback already sees
                    // the new value if it reads nameState.
                    nameState.setValue(value);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState nameState = this.nameState;
                    TextFieldValue value = (TextFieldValue) o;
                    nameState.setValue(value);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
