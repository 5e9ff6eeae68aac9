/*
 * Captures a String, a flag and a target object and yields a function of NewComplaintsState. Each
 * constructor fixes kind at 0 or 1 together with the type stored in target. invoke casts target
 * back to that type before calling the matching static helper with the incoming state.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;

public final class ComplaintTextLambda implements Function1 {

    public final int kind;
    public final String text;
    public final Object target;
    public final boolean flag;

    // Kind 0: NewComplaintProductFieldsKt.addWrongStampQuantity
    // Kind 1: NewComplaintProductFieldsKt.editQuantity

    public ComplaintTextLambda(String text, NewComplaintsState state, boolean flag) {
        // Kind 0 pairs with a NewComplaintsState in target; the branch for kind 0 in invoke
        // depends on this.
        this.kind = 0;
        this.text = text;
        this.target = state;
        this.flag = flag;
    }

    public ComplaintTextLambda(boolean flag, String text, NewComplaintPositions position) {
        this.kind = 1;
        this.flag = flag;
        this.text = text;
        this.target = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 passes two states: the one captured at construction second, after text,
                // and the one received by invoke last.
                return NewComplaintProductFieldsKt.addWrongStampQuantity(this.text, (NewComplaintsState) this.target, this.flag, (NewComplaintsState) obj);
            default:
                // kind is 1 only when the second constructor ran, and that constructor stored a
                // NewComplaintPositions in target, which matches this cast.
                return NewComplaintProductFieldsKt.editQuantity(this.flag, this.text, (NewComplaintPositions) this.target, (NewComplaintsState) obj);
        }
    }
}
