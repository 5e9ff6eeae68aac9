/*
 * Captures what the complaint details bottom sheet needs to fill a lazy list, then runs that fill
 * when it is invoked with a LazyListScope. It holds three appeals, the product, the screen state,
 * a context, the view model and a MutableState, all fixed at construction. On invoke it forwards
 * them unchanged, with the scope, to one static helper in ComplaintDetailsDetailsBottomSheetKt and
 * returns that helper's result.
 */
package pl.lanrator.ui.screens.complaints.details.components;

public final class DetailsSheetContent implements kotlin.jvm.functions.Function1 {
    public final ComplaintAppeal appealFirst;
    public final ComplaintAppeal appealSecond;
    public final ComplaintAppeal appealThird;
    public final android.content.Context context;
    /**
     * This is the same MutableState object the caller passed in, not a copy, so any write to it is
     * seen by every other holder of that state.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    public final pl.lanrator.data.complaints.ComplaintDetailsProduct product;
    public final pl.lanrator.ui.screens.complaints.details.ComplaintDetailsState state;
    public final pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel viewModel;

    public DetailsSheetContent(ComplaintAppeal appealFirst, ComplaintAppeal appealSecond, ComplaintAppeal appealThird, pl.lanrator.data.complaints.ComplaintDetailsProduct complaintDetailsProduct, pl.lanrator.ui.screens.complaints.details.ComplaintDetailsState complaintDetailsState, android.content.Context context, pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel complaintDetailsViewModel, androidx.compose.runtime.MutableState mutableState) {
        this.appealFirst = appealFirst;
        this.appealSecond = appealSecond;
        this.appealThird = appealThird;
        this.product = complaintDetailsProduct;
        this.state = complaintDetailsState;
        this.context = context;
        this.viewModel = complaintDetailsViewModel;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.runtime.MutableState mutableState = this.expandedState;
        // The argument must be a LazyListScope; anything else throws ClassCastException here,
        // before the helper runs.
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        return ComplaintDetailsDetailsBottomSheetKt$ComplaintDetailsDetailsBottomSheet$1.invoke$lambda$10(this.appealFirst, this.appealSecond, this.appealThird, this.product, this.state, this.context, this.viewModel, mutableState, lazyListScope);
    }
}
