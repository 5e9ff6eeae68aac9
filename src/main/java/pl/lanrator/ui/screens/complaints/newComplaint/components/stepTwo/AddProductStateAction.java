/*
 * A no-argument action bound to one MutableState; the selector picks which helper receives it. 0
 * calls clearAlertFlag, 1 calls dismissFieldFlag, and any other value calls dismissFieldState.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Kotlin lambdas: NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5 methods
// clearAlertFlag, dismissFieldFlag, dismissFieldState
public final class AddProductStateAction implements Function0 {
    public final int selector;
    /**
     * The same holder goes to whichever helper runs, so the caller must supply the state that
     * helper expects.
     */
    public final MutableState state;

    public AddProductStateAction(MutableState mutableState, int n) {
        selector = n;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5.clearAlertFlag(
                        state);
            }
            case 1: {
                return NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5.dismissFieldFlag(
                        state);
            }
        }
        // Default branch: selector 2, or any value other than 0 and 1.
        return NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5.dismissFieldState(
                state);
    }
}
