package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles checkbox changes for the two product-delete dialogs, with state passed through as the
 * shared mutable state.
 */
public final class DeleteCheckboxChangeHandler implements Function2 {
    public final MutableState state;
    public final int $id;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 is the budget dialog; any other value is the promotions dialog.
        switch (this.$id) {
            case 0:
                // The budget dialog flips its flag and ignores both arguments; the promotions
                // dialog stores the checked value.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj2);
                return Unit.INSTANCE;
        }
    }

    public DeleteCheckboxChangeHandler(MutableState state, int id) {
        this.$id = id;
        this.state = state;
    }
}
