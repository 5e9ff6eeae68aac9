package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both branches send the typed text (the second state) through the function, then close the dialog
 * through the first state: the parameter name shown for, or the edit flag.
 */
public final /* synthetic */ class DebugDialogStateAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 function;
    public final /* synthetic */ MutableState firstState;
    public final /* synthetic */ MutableState secondState;

    public /* synthetic */ DebugDialogStateAction(Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.function = function1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.function.invoke(new Pair(this.firstState.getValue(), ((TextFieldValue) this.secondState.getValue()).getText()));
                this.firstState.setValue("");
                return Unit.INSTANCE;
            default:
                this.function.invoke(((TextFieldValue) this.secondState.getValue()).getText());
                this.firstState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
