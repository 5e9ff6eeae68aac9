/*
 * Updates one MutableState in a way chosen by variant. Variant 0 replaces the held
 * HurtGenericDetailsExpandedState with the value its next() returns. Any other variant stores
 * Boolean.FALSE. Each instance's state must hold the kind of value its variant expects.
 */
package pl.lanrator.ui.screens.complaints.details;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState;

public final class ComplaintDetailsActionHandler implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final MutableState state;

    public ComplaintDetailsActionHandler(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The value is read and then written back, so each invoke moves forward one step
                // from the current value; a null or non-HurtGenericDetailsExpandedState value
                // makes this line throw.
                this.state.setValue(((HurtGenericDetailsExpandedState) this.state.getValue()).next());
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
