/*
 * Photo callback for the new complaint screen, holding a coroutine scope, a bottom sheet state and
 * a target whose type depends on kind. The view model constructor takes kind from its caller; for
 * kind 0 or 1, invoke treats the argument as a String and calls the view model's onLookClick with
 * the scope and sheet state. The MutableState constructor fixes kind 2. Invoke then launches a
 * coroutine in the scope that calls expandPhotoPreviewSheet with the argument as a
 * ComplaintPhotoType.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

public final class NewComplaintPhotoAction implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final pl.lanrator.ui.components.bottomSheet.BottomSheetState sheetState;
    /**
     * With the view model constructor, kind must be 0 or 1; any other value reaches the default
     * branch, whose MutableState cast throws.
     */
    public final Object target;
    public final int kind;

    public NewComplaintPhotoAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState) {
        this.kind = 2;
        this.target = mutableState;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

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
                ((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel) this.target).onLookClick(coroutineScope, bottomSheetState, (String) obj);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState = this.sheetState;
                ((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel) this.target).onLookClick(coroutineScope, bottomSheetState, (String) obj);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                pl.lanrator.ui.components.bottomSheet.BottomSheetState bottomSheetState = this.sheetState;
                // launch returns at once, so invoke yields Unit before the sheet work finishes.
                // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context.
                // The ComplaintPhotoType cast happens inside the coroutine, so a wrong argument
                // type fails there rather than in invoke.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) (s, c) -> ExpandPhotoPreviewSheetKt.expandPhotoPreviewSheet(
                                (pl.lanrator.data.complaints.ComplaintPhotoType) obj, bottomSheetState, mutableState, (kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
