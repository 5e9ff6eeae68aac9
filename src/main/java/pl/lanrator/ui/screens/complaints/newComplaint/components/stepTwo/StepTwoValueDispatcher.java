/*
 * Returns a value derived from the stored object, read according to the selector. Selector 0 gives
 * the list's size, 1 calls the object as a Function0, and any other value calls it as a Function1
 * with true.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kotlin lambdas: NewComplaintPhotosPreviewBottomSheetKt$NewComplaintPhotosPreviewBottomSheet$1,
// NewComplaintProductsCentralWarehouseDialogKt$NewComplaintProductsCentralWarehouseDialog$2,
// NewComplaintStepTwoSearchEditFieldKt$NewComplaintStepTwoSearchEditField$10
public final class StepTwoValueDispatcher implements Function0 {
    public final int selector;
    public final Object value;

    public StepTwoValueDispatcher(Object object, int n) {
        selector = n;
        value = object;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                // Boxed count; for example, a list of three photos yields Integer 3.
                return Integer.valueOf(((List) value).size());
            }
            case 1: {
                return ((Function0) value).invoke();
            }
        }
        // Always passes Boolean.TRUE as the single argument and returns the callback's result.
        return ((Function1) value).invoke(Boolean.TRUE);
    }
}
