package pl.lanrator.ui.screens.offer.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Both modes act on the same scope and bottom-sheet state, from two different content blocks; mode
 * 0 picks the first and any other value picks the second.
 */
public final class OfferDetailsBottomSheetLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final CoroutineScope scope;
    public final BottomSheetState bottomSheetState;
    public OfferDetailsBottomSheetLambda(CoroutineScope scope, BottomSheetState bottomSheetState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        Unit run;
        switch (mode) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                BottomSheetState state = this.bottomSheetState;
                run = OfferDetailsScreen$Content$8.OfferDetailsBox$lambda$6$lambda$5(coroutineScope, state);
                return run;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                BottomSheetState state2 = this.bottomSheetState;
                run = OfferDetailsScreen$Content$8$1$1$3.ReportProblemContent$lambda$35$lambda$30$lambda$25$lambda$24(coroutineScope2, state2);
                return run;

        }
    }
}
