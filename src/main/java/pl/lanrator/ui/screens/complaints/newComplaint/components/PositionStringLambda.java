package pl.lanrator.ui.screens.complaints.newComplaint.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;

/**
 * Single-argument product click that passes the captured {@link NewComplaintPositions}' product id
 * to a product handler (0: step three's product, any other: step two's).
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
        // Both the step-three and the step-two product click ignore the argument and pass the
        // position's product id, or "" when it has none, to the handler.
        String productId = this.positions.getProductId();
        this.onSelect.invoke(productId != null ? productId : "");
        return Unit.INSTANCE;
    }
}
