/*
 * Wraps one MutableState as a no-argument action for the details bottom sheet. On invoke it hands
 * that state to one of four static helpers in ComplaintDetailsDetailsBottomSheetKt, chosen by
 * kind, and returns the helper's result as is.
 */
package pl.lanrator.ui.screens.complaints.details.components;

public final class DetailsSheetToggle implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public DetailsSheetToggle(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 each pick their own helper; any other value, such as 5 or -1, falls to
        // the default helper instead of failing.
        switch (this.kind) {
            case 0:
                return ComplaintDetailsDetailsBottomSheetKt$ComplaintDetailsDetailsBottomSheet$1.invoke$lambda$30$lambda$29$lambda$26(this.state);
            case 1:
                return ComplaintDetailsDetailsBottomSheetKt$ComplaintDetailsDetailsBottomSheet$1.invoke$lambda$37$lambda$36$lambda$35$lambda$34$lambda$33(this.state);
            case 2:
                return ComplaintDetailsDetailsBottomSheetKt$ComplaintDetailsDetailsBottomSheet$1.invoke$lambda$30$lambda$29$lambda$28$lambda$27(this.state);
            default:
                return ComplaintDetailsDetailsBottomSheetKt$ComplaintDetailsDetailsBottomSheet$1.invoke$lambda$3$lambda$2$lambda$1$lambda$0(this.state);
        }
    }
}
