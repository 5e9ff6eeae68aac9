package pl.lanrator.ui.screens.complaints.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Both variants act on the same MutableState; variant 0 cycles the expanded state and any other
 * value dismisses the dialog.
 */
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
                return ComplaintDetailsScreen$Content$3.cycleExpandedState(this.state);
            default:
                return ComplaintDetailsScreen$Content$3.dismissDialog(this.state);
        }
    }
}
