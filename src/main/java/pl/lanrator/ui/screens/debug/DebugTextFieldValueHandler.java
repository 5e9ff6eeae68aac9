/*
 * A Function1 that writes its argument into the stored MutableState and returns Unit. All four
 * kind branches do the same thing, so the kind value never changes the outcome.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                // The value is stored without a cast or type check, so the caller must pass a type
                // that readers of the state expect.
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
