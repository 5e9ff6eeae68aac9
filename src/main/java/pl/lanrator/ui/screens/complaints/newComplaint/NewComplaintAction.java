/*
 * No-argument action for the new complaint screen whose constructor fixes which of two helpers in
 * NewComplaintScreen$Content$15 runs. The constructor taking a MutableIntState sets kind 0, and
 * the one taking the view model sets kind 1. Both store a State and a MutableState.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

public final class NewComplaintAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.State stateRef;
    public final int kind;
    /**
     * Typed as Object because it holds a MutableIntState for kind 0 and a NewComplaintViewModel
     * for kind 1. Invoke casts it back by kind, and since only the two constructors set kind and
     * target, the two always agree.
     */
    public final Object target;
    public final androidx.compose.runtime.MutableState errorState;

    public NewComplaintAction(pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel newComplaintViewModel, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.target = newComplaintViewModel;
        this.stateRef = state;
        this.errorState = mutableState;
    }

    public NewComplaintAction(androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.kind = 0;
        this.stateRef = state;
        this.errorState = mutableState;
        this.target = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.errorState;
                return NewComplaintScreen$Content$15.invoke$lambda$13$lambda$12$lambda$11(this.stateRef, mutableState, (androidx.compose.runtime.MutableIntState) this.target);
            default:
                return NewComplaintScreen$Content$15.invoke$lambda$21$lambda$20((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel) this.target, this.stateRef, this.errorState);
        }
    }
}
