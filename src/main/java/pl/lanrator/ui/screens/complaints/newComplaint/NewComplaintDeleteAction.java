/*
 * State transform bound to one NewComplaintPositions. Given a NewComplaintsState, it returns what
 * one of two helpers in NewComplaintViewModel$deleteProduct$2 computes from that positions value
 * and the state. Kind 0 picks one helper and any other kind the other.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

public final class NewComplaintDeleteAction implements kotlin.jvm.functions.Function1 {
    public final pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions positions;
    public final int kind;

    public NewComplaintDeleteAction(pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions newComplaintPositions, int kind) {
        this.kind = kind;
        this.positions = newComplaintPositions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches cast the argument to NewComplaintsState, so any other type fails
                // whatever the kind.
                return NewComplaintViewModel$deleteProduct$2.invoke$lambda$1(this.positions, (pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState) obj);
            default:
                return NewComplaintViewModel$deleteProduct$2.invoke$lambda$0(this.positions, (pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState) obj);
        }
    }
}
