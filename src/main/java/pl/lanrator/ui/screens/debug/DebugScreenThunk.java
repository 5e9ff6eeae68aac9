package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a screen, kind 1 a List, and any other kind a MutableState.
 */
public final /* synthetic */ class DebugScreenThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object argument;

    public /* synthetic */ DebugScreenThunk(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DebugDatabaseViewerScreen$Content$1.queryParameters((DebugDatabaseViewerScreen) this.argument);
            case 1:
                return DebugScreen$Content$1.countItems((List) this.argument);
            default:
                return DebugTabActionsKt$DebugQueriesResultDialog$2$1$1$3.clearResultDialog((MutableState) this.argument);
        }
    }
}
