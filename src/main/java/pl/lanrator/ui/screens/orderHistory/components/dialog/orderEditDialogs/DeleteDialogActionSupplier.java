/*
 * Gives a dialog's confirm button one no-argument callback that first runs a wrapped action and
 * then passes the current value of a Compose MutableState to onChange. Because the action runs
 * first, onChange sees any state it changed.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteDialogActionSupplier implements Function0 {
    public final Function0 action;
    public final Function1 onChange;
    public final MutableState state;
    public final int $id;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            // For id 0 the action must be non-null. The default branch skips a null action but
            // still reports the state, so a state holding true sends true to onChange.
            case 0:
                this.action.invoke();
                this.onChange.invoke(this.state.getValue());
                return Unit.INSTANCE;
            default:
                if (this.action != null) this.action.invoke();
                this.onChange.invoke(this.state.getValue());
                return Unit.INSTANCE;
        }
    }

    public DeleteDialogActionSupplier(Function0 function0, Function1 function1, MutableState mutableState, int i) {
        this.$id = i;
        this.action = function0;
        this.onChange = function1;
        this.state = mutableState;
    }
}
