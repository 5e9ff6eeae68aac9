/*
 * No-argument action for the new complaint screen that runs one of two helpers, chosen by the
 * constructor that built it. The view model constructor sets kind 0 and runs a
 * NewComplaintScreen$Content$15 helper with the view model, State, MutableState and
 * MutableIntState. The coroutine scope constructor sets kind 1 and runs a
 * NewComplaintScreen$Content$16 helper with the scope, bottom sheet state, MutableState and State.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

public final class NewComplaintSheetAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.State stateRef;
    public final int kind;
    /**
     * target and sheetTarget are Object so that one pair of fields can carry either the view model
     * and MutableIntState or the scope and BottomSheetState. Invoke casts them back by kind.
     */
    public final Object target;
    public final Object sheetTarget;
    public final androidx.compose.runtime.MutableState errorState;

    public NewComplaintSheetAction(pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel newComplaintViewModel, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.kind = 0;
        this.target = newComplaintViewModel;
        this.stateRef = state;
        this.errorState = mutableState;
        this.sheetTarget = mutableIntState;
    }

    public NewComplaintSheetAction(kotlinx.coroutines.CoroutineScope coroutineScope, pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.target = coroutineScope;
        this.sheetTarget = bottomSheetState;
        this.stateRef = state;
        this.errorState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.errorState;
                return NewComplaintScreen$Content$15.invoke$lambda$17$lambda$16$lambda$15((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel) this.target, this.stateRef, mutableState, (androidx.compose.runtime.MutableIntState) this.sheetTarget);
            default:
                androidx.compose.runtime.State state = this.stateRef;
                // The helper's argument order differs from the field order: the MutableState is
                // passed before the State.
                return NewComplaintScreen$Content$16.invoke$lambda$23$lambda$22((kotlinx.coroutines.CoroutineScope) this.target, (pl.lanrator.ui.components.bottomSheet.BottomSheetState) this.sheetTarget, this.errorState, state);
        }
    }
}
