package pl.lanrator.ui.screens.complaints.newComplaint;

/**
 * kind decides both what target holds and what the argument is. The three-argument constructor
 * always sets 2, so target is a MutableState and the argument a ComplaintPhotoType. The other
 * constructor stores a view model and takes kind from the caller, so it should be given 0 or 1,
 * where the argument is a String.
 */
public final class NewComplaintPhotoAction implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final pl.lanrator.ui.components.bottomSheet.BottomSheetState sheetState;
    public final Object target;
    public final int kind;

    public NewComplaintPhotoAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState) {
        this.kind = 2;
        this.target = mutableState;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    /**
     * Passing kind 2 or higher here would send a view model to the MutableState cast in the
     * default branch and throw.
     */
    public NewComplaintPhotoAction(pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel newComplaintViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState, int kind) {
        this.kind = kind;
        this.target = newComplaintViewModel;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState = this.sheetState;
                return NewComplaintScreen$Content$16.invoke$lambda$9$lambda$8$lambda$1((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel) this.target, coroutineScope, bottomSheetState, (String) obj);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState = this.sheetState;
                return NewComplaintScreen$Content$16.invoke$lambda$9$lambda$8$lambda$4((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel) this.target, coroutineScope, bottomSheetState, (String) obj);
            }
            default: {
                // This cast depends on the first constructor having set kind to 2.
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState = this.sheetState;
                return NewComplaintScreen$Content$16.invoke$lambda$13$lambda$12$lambda$11(coroutineScope, bottomSheetState, mutableState, (pl.lanrator.data.complaints.ComplaintPhotoType) obj);
            }
        }
    }
}
