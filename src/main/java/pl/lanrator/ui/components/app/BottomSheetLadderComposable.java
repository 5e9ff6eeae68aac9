/*
 * Re-runs the BottomSheetPromotionLadder composable with the composer passed to invoke, then
 * returns Unit.
 */
package pl.lanrator.ui.components.app;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKtKt;
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Composable restart lambda for BottomSheetPromotionLadder; the captured state, params, callback
 * and two ints are passed through unchanged on each recomposition.
 */
public final class BottomSheetLadderComposable implements Function2 {
    /**
     * Changed-flags word from the first call; each re-invocation sets its lowest bit before
     * updateChangedFlags, so 4 is passed as 5 while 5 stays 5.
     */
    public final /* synthetic */ int firstValue;
    public final /* synthetic */ Function0 callback;
    /**
     * Passed unchanged as the final argument of every call.
     */
    public final /* synthetic */ int secondValue;
    public final /* synthetic */ BottomSheetPromotionLadderParams params;
    public final /* synthetic */ BottomSheetState state;
    public final /* synthetic */ int variant;

    public /* synthetic */ BottomSheetLadderComposable(BottomSheetState bottomSheetState, BottomSheetPromotionLadderParams bottomSheetLadderPromotionParams, Function0 function0, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        state = bottomSheetState;
        params = bottomSheetLadderPromotionParams;
        callback = function0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The changed argument is not read, and the flags are rebuilt from firstValue on every call;
     * composer must be a Composer or the cast throws.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every variant recomposes BottomSheetPromotionLadder with the same captured arguments.
        switch (this.variant) {
            case 0:
                BottomSheetPromotionLadderKtKt.BottomSheetPromotionLadder(state, params, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstValue | 1), secondValue);
        return Unit.INSTANCE;
            default:
                BottomSheetPromotionLadderKtKt.BottomSheetPromotionLadder(state, params, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(firstValue | 1), secondValue);
        return Unit.INSTANCE;
        }
    }
}
