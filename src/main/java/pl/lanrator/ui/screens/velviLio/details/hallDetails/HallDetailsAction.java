/*
 * Click handler over one MutableState for the hall details screen: id 0 calls onOpen, id 1 calls
 * onDismiss, and any other id calls onConfirm. The HallDetailsScreen helper's result is returned
 * as invoke's value without change.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class HallDetailsAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final MutableState state;

    public HallDetailsAction(MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return HallDetailsScreen$Content$4.onOpen(this.state);
            case 1:
                return HallDetailsScreen$Content$4.onDismiss(this.state);
            default:
                return HallDetailsScreen$Content$4.onConfirm(this.state);
        }
    }
}
