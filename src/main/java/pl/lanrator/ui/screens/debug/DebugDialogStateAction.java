package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both branches pass the function and the two states in the same order, so only kind decides which
 * dialog confirm runs.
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
                return DebugDatabaseViewerScreenKt$DebugDatabaseViewerParamDialog$2$1$1$3.submitParamPair(this.function, this.firstState, this.secondState);
            default:
                return DebugTabFlagsKt$DebugTabEditValueDialog$2$1$1$3.confirmEdit(this.function, this.firstState, this.secondState);
        }
    }
}
