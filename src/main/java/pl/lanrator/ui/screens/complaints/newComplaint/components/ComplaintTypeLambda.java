/*
 * Captures one ComplaintTypeItem and returns a function from NewComplaintsState to whatever one of
 * two static helpers produces for that item and that state.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.complaints.ComplaintTypeItem;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;

public final class ComplaintTypeLambda implements Function1 {

    public final int kind;
    public final ComplaintTypeItem item;

    // Kind 0: NewComplaintProductFieldsKt.setSelectedComplaintType
    // Other kinds: NewComplaintReportTypeKt.setSelected

    public ComplaintTypeLambda(ComplaintTypeItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 is matched exactly; every other kind, positive or negative, uses the second
        // helper, which takes the same argument pair.
        switch (kind) {
            case 0:
                return NewComplaintProductFieldsKt.setSelectedComplaintType(this.item, (NewComplaintsState) obj);
            default:
                return NewComplaintReportTypeKt.setSelected(this.item, (NewComplaintsState) obj);
        }
    }
}
