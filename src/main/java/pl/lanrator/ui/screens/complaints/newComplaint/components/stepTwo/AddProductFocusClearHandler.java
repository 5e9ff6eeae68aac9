/*
 * A Function1 that drops keyboard focus when invoked. The selector picks a branch, but both
 * branches make the same call and the argument is never read.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kotlin lambdas: NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5$1$1
// and NewComplaintStepTwoAddProductKt$NewComplaintStepTwoAddProduct$5$2$1$1 (tap offset)
public final class AddProductFocusClearHandler implements Function1 {
    public final int selector;
    /**
     * Supplied by the caller; every invoke acts on this same manager.
     */
    public final FocusManager focusManager;

    public AddProductFocusClearHandler(FocusManager focusManager, int n) {
        selector = n;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object object) {
        switch (selector) {
            case 0: {
                // The tap's Offset is not read: any tap clears focus (detectTapGestures { clearFocus() }).
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            }
        }
        // Default branch for any selector other than 0; passing false asks for a non-forced clear.
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
