package pl.lanrator.ui.screens.tradingActions.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class TradingActionDetailsSheetLambda implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;
    public final State state;
    public final MutableState mutableState;

    /**
     * The constructor takes state before mutableState, but invoke passes them in the opposite
     * order.
     */
    public TradingActionDetailsSheetLambda(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, State state, MutableState mutableState) {
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
        this.state = state;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go out as scope, sheet, mutableState, state; keep this order in step with the
        // target signature.
        return TradingActionDetailsScreen$Content$4$1.invoke$lambda$1(this.scope, this.sheetState, this.mutableState, this.state);
    }
}
