package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * Forwards text input into one state. Kind 2 receives a raw String, while every other kind
 * receives a TextFieldValue.
 */
public final /* synthetic */ class DebugTextFieldValueHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ DebugTextFieldValueHandler(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DebugDatabaseViewerScreenKt$DebugDatabaseViewerParamDialog$2$1$1$2.onValueChanged(this.state, (TextFieldValue) obj);
            case 1:
                return DebugTabActionsKt$DebugQueriesExecEditParamDialog$2$1$1$2.updateTextValue(this.state, (TextFieldValue) obj);
            case 2:
                return DebugTabActionsKt$DebugTabActionsMenu$1$3$1$1.updateTokenState(this.state, (String) obj);
            default:
                return DebugTabFlagsKt$DebugTabEditValueDialog$2$1$1$2.updateTextState(this.state, (TextFieldValue) obj);
        }
    }
}
