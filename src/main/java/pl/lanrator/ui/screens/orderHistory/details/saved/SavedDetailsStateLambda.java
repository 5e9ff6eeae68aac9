package pl.lanrator.ui.screens.orderHistory.details.saved;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Shared zero-argument callback over one state holder; kind 0 advances the expanded state, any
 * other value opens the replace dialog.
 */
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
                return OrderSavedDetailsScreen$Content$5.advanceExpandedState(this.state);
            default:
                return OrderSavedDetailsScreen$Content$5.showReplacePositionsDialog(this.state);
        }
    }
}
