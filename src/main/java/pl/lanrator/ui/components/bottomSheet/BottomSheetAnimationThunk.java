/*
 * A zero-argument callback for two bottom sheet lambdas chosen by ordinal. Ordinal 0 passes the
 * subject as a BottomSheetState to a layout lambda, and any other value passes it as an Animatable
 * to the dim-amount lambda of the sheet animation.
 */
package pl.lanrator.ui.components.bottomSheet;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

public final class BottomSheetAnimationThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    /**
     * Must match the cast its ordinal's branch makes, and nothing checks this before invoke().
     */
    public final Object subject;

    public BottomSheetAnimationThunk(Object obj, int i) {
        this.$ordinal = i;
        this.subject = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$ordinal) {
            case 0:
                return BottomSheetLayoutKt$BottomSheetLayout$2$1.invoke$lambda$51$lambda$50((BottomSheetState) this.subject);
            default:
                return BottomSheetState$animateToValue$2$dimAmount$1$1.invoke$lambda$2((Animatable) this.subject);
        }
    }
}
