/*
 * Turns a press into background work: invoke launches a coroutine in the captured scope and
 * returns Unit at once, without waiting. Inside the coroutine, performJoinWithInternetCheck is
 * called with the scope, the state, the second and first mutable states, the view model and the
 * screen. The function it returns is then run with the scope and the coroutine's continuation, so
 * the work suspends there.
 */
package pl.lanrator.ui.screens.tradingActions.details;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Shared lambda class; id selects which body runs.
public final class TradingActionDetailsDispatchLambda implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final TradingActionDetailsViewModel viewModel;
    public final TradingActionDetailsScreen screen;
    public final MutableState firstMutableState;
    public final State state;
    public final MutableState secondMutableState;

    /**
     * The parameter order differs from the helper's: the first MutableState here is passed last to
     * performJoinWithInternetCheck, and the second comes right after state. Swapping them at a
     * call site changes which state the helper works on.
     */
    public TradingActionDetailsDispatchLambda(CoroutineScope coroutineScope, TradingActionDetailsViewModel tradingActionDetailsViewModel, TradingActionDetailsScreen tradingActionDetailsScreen, MutableState mutableState, State state, MutableState mutableState2, int i) {
        this.id = i;
        this.scope = coroutineScope;
        this.viewModel = tradingActionDetailsViewModel;
        this.screen = tradingActionDetailsScreen;
        this.firstMutableState = mutableState;
        this.state = state;
        this.secondMutableState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Both branches (the no-internet dialog's retry and the sheet's accept) run the
                // join with the internet check on Dispatchers.IO in the scope.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (s, continuation) -> PerformJoinWithInternetCheckKt.performJoinWithInternetCheck(this.scope, this.state, this.secondMutableState, this.viewModel, this.screen, this.firstMutableState).invoke(this.scope, (Continuation) continuation));
                return Unit.INSTANCE;
            // The default branch repeats case 0, so every id other than 0 behaves exactly the
            // same.
            default:
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (s, continuation) -> PerformJoinWithInternetCheckKt.performJoinWithInternetCheck(this.scope, this.state, this.secondMutableState, this.viewModel, this.screen, this.firstMutableState).invoke(this.scope, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
