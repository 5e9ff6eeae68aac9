package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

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
                return ComposableSingletons$NewComplaintStepTwoSearchEditFieldKt$lambda$1020317171$1
                        .doNothing();
            }
            case 1: {
                return NewComplaintStepTwoDropdownKt$NewComplaintStepTwoDropdown$4$2.ignoreClick();
            }
            // Cases 1 and 2 share one lambda class but call different methods, one for the click
            // and one for the dismiss.
            case 2: {
                return NewComplaintStepTwoDropdownKt$NewComplaintStepTwoDropdown$4$2.ignoreDismiss();
            }
            case 3: {
                return NewComplaintStepTwoSearchEditFieldKt$NewComplaintStepTwoSearchEditField$10
                        .noOpSecond();
            }
        }
        // Default for selector 4 and any unlisted value.
        return NewComplaintStepTwoSearchEditFieldKt$NewComplaintStepTwoSearchEditField$10.noOpFirst();
    }
}
