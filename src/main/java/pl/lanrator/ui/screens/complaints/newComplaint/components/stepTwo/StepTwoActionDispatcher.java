package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambdas: ComposableSingletons$NewComplaintStepTwoSearchEditFieldKt$lambda$1020317171$1,
// NewComplaintStepTwoDropdownKt$NewComplaintStepTwoDropdown$4$2,
// NewComplaintStepTwoSearchEditFieldKt$NewComplaintStepTwoSearchEditField$10
public final class StepTwoActionDispatcher implements Function0 {
    public final int selector;

    /**
     * Holds no captured values, so behaviour depends only on the selector; values other than 0 to
     * 3 run noOpFirst.
     */
    public StepTwoActionDispatcher(int n) {
        selector = n;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            // Cases 1 and 2 are the dropdown's disabled click and ignored dismiss; every case is a
            // no-op lambda ({ }).
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
        }
        // Default for selector 4 and any unlisted value.
        return Unit.INSTANCE;
    }
}
