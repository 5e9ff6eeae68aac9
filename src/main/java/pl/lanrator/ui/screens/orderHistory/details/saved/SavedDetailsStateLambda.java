/*
 * Updates one MutableState from a no-argument callback. Kind 0 replaces its
 * HurtGenericDetailsExpandedState with that value's next(), and any other kind stores the
 * ReplacePositions dialog object.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderSavedDetailsDialog;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SavedDetailsStateLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final MutableState state;

    public SavedDetailsStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind is fixed at construction, so a kind 0 instance must wrap a state holding a
                // HurtGenericDetailsExpandedState, or this cast fails; any other kind only needs a
                // state that accepts the dialog object.
                this.state.setValue(((HurtGenericDetailsExpandedState) this.state.getValue()).next());
                return Unit.INSTANCE;
            default:
                this.state.setValue(OrderSavedDetailsDialog.ReplacePositions.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
