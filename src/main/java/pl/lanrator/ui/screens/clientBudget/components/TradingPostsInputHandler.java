/*
 * Text-field change handler: it stores each incoming TextFieldValue in the MutableState, then
 * passes the same value to the wrapped callback and returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.clientBudget.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradingPostsInputHandler implements Function1 {
    public final Function1 callback;
    public final MutableState state;

    public TradingPostsInputHandler(Function1 function1, MutableState mutableState) {
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        MutableState mutableState = this.state;
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // The state is written before the callback runs, so a callback that reads this state
        // already sees the new value.
        mutableState.setValue(textFieldValue);
        function1.invoke(textFieldValue);
        return Unit.INSTANCE;
    }
}
