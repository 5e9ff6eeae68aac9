/*
 * A zero-argument callback for two lambdas of the promotion ladder bottom sheet, chosen by
 * ordinal. Ordinal 0 passes the subject as a BottomSheetState, and any other value passes it as a
 * LazyListState.
 */
package pl.lanrator.ui.components.app;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class BottomSheetLadderThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    /**
     * Typed as Object so one field can serve both branches. The constructor never checks it
     * against the ordinal, so a mismatch shows up only as a ClassCastException in invoke().
     */
    public final Object subject;

    public BottomSheetLadderThunk(Object obj, int i) {
        this.$ordinal = i;
        this.subject = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$ordinal) {
            case 0:
                return BottomSheetPromotionLadderKt$BottomSheetPromotionLadder$5$1.invoke$lambda$11$lambda$10((BottomSheetState) this.subject);
            default:
                return BottomSheetPromotionLadderKt$BottomSheetPromotionLadder$7.invoke$lambda$13$lambda$12((LazyListState) this.subject);
        }
    }
}
