/*
 * Zero-argument click handler that passes the same two MutableState objects, in the same order, to
 * one of three helpers: id 0 calls onConfirm, id 1 calls onCancel, and any other id calls the
 * nested onClick helper. Whatever the chosen helper returns becomes invoke's result.
 */
package pl.lanrator.ui.screens.velviLio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DualStateAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final MutableState firstState;
    public final MutableState secondState;

    public DualStateAction(int lambdaId, MutableState firstState, MutableState secondState) {
        this.lambdaId = lambdaId;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return VelviLioScreen$Content$4.onConfirm(this.firstState, this.secondState);
            case 1:
                return VelviLioScreen$Content$4.onCancel(this.firstState, this.secondState);
            default:
                return VelviLioScreen$Content$4$1$1$5.onClick(this.firstState, this.secondState);
        }
    }
}
