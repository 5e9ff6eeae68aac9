/*
 * Starts the terms sheet as a fire-and-forget coroutine. invoke launches, in the captured scope
 * with an empty context and default start, a coroutine that suspends in showTermSheet with the
 * sheet state, state and mutable state. It returns Unit without waiting for that coroutine.
 */
package pl.lanrator.ui.screens.tradingActions.details;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class TradingActionDetailsSheetLambda implements Function0 {
    /**
     * The launched coroutine belongs to this scope, so cancelling the scope also cancels a sheet
     * show that has not finished.
     */
    public final CoroutineScope scope;
    /**
     * Passed straight to showTermSheet; this class never reads it itself.
     */
    public final BottomSheetState sheetState;
    public final State state;
    public final MutableState mutableState;

    /**
     * The constructor takes state before mutableState.
     */
    public TradingActionDetailsSheetLambda(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, State state, MutableState mutableState) {
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
        this.state = state;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The body of the content's private showTermsSheet: showTermSheet launched in the scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> ShowTermSheetKt.showTermSheet(this.sheetState, this.state, this.mutableState, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
