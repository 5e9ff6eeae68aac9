package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeProductKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductKt;

/**
 * Single-argument handler that forwards a string together with the captured
 * {@link NewComplaintPositions} to a product handler:
 *
 * <ul>
 *   <li>0 — {@code NewComplaintStepThreeProductKt.onProductSelected(…)}</li>
 *   <li>any other — {@code NewComplaintProductKt.onProductIdClick(…)}</li>
 * </ul>
 */
public final class PositionStringLambda implements Function1 {
    /**
     * 0 selects the step-three handler; any other value selects the step-two product handler.
     */
    public final int caseIndex;

    public final Function1 onSelect;

    public final NewComplaintPositions positions;

    public PositionStringLambda(Function1 onSelect, NewComplaintPositions positions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                Function1 handler = this.onSelect;
                NewComplaintPositions positions = this.positions;
                String productId = (String) arg;

                return NewComplaintStepThreeProductKt.onProductSelected(handler, positions, productId);
            }
            // Every non-zero index, negative ones included, falls through to here.
            default: {
                Function1 handler = this.onSelect;
                NewComplaintPositions positions = this.positions;
                String productId = (String) arg;

                return NewComplaintProductKt.onProductIdClick(handler, positions, productId);
            }
        }
    }
}
