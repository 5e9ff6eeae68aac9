/*
 * Forwards one captured MutableState to one of four zero-argument lambda bodies of the promotion
 * ladder sheet. Ordinals 0 to 2 each pick a fixed body, and any other value picks the last. The
 * field is already typed, so no branch casts it, and each branch returns what the called body
 * returns.
 */
package pl.lanrator.ui.components.app;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LadderStateThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    public final MutableState state;

    public LadderStateThunk(MutableState mutableState, int i) {
        this.$ordinal = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any ordinal outside 0 to 2, negative values included, lands in the default branch.
        switch (this.$ordinal) {
            case 0:
                return BottomSheetPromotionLadderKt$BottomSheetPromotionLadder$5$1.invoke$lambda$4(this.state);
            case 1:
                return BottomSheetPromotionLadderKt$BottomSheetPromotionLadder$5$1.invoke$lambda$1$lambda$0(this.state);
            case 2:
                return BottomSheetPromotionLadderKt$BottomSheetPromotionLadder$7$1$1$1$2.invoke$lambda$8$lambda$0(this.state);
            default:
                return BottomSheetPromotionLadderKt$BottomSheetPromotionLadder$7$1$1$1$3.invoke$lambda$2$lambda$1(this.state);
        }
    }
}
