/*
 * Opens or closes a bottom sheet from a plain callback. Mode 0 launches a coroutine that calls
 * show on the sheet state, and any other mode launches one that calls hide. Because launch returns
 * at once, invoke yields Unit before the suspending show or hide call completes.
 */
package pl.lanrator.ui.screens.offer.details;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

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
        switch (mode) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                BottomSheetState state = this.bottomSheetState;
                // The coroutine is launched in the captured scope with no extra context and the
                // default start, so it is scheduled right away and is cancelled if that scope is
                // cancelled.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> state.show((Continuation) c));
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                BottomSheetState state2 = this.bottomSheetState;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> state2.hide((Continuation) c));
                return Unit.INSTANCE;

        }
    }
}
