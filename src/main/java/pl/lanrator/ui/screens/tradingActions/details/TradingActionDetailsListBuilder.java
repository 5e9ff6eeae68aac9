/*
 * Serves as the content builder for a lazy list. invoke casts its argument to LazyListScope and
 * hands it, with the two mutable states and the state, to Content$lambda$27$lambda$11 on
 * TradingActionDetailsScreen$Content$5.
 */
package pl.lanrator.ui.screens.tradingActions.details;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class TradingActionDetailsListBuilder implements Function1 {
    public final MutableState firstMutableState;
    public final State state;
    public final MutableState secondMutableState;

    /**
     * The constructor takes both MutableState values before State, but the helper gets first,
     * state, second. An argument to invoke that is not a LazyListScope throws ClassCastException.
     */
    public TradingActionDetailsListBuilder(MutableState mutableState, MutableState mutableState2, State state) {
        this.state = state;
        this.firstMutableState = mutableState;
        this.secondMutableState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TradingActionDetailsScreen$Content$5.Content$lambda$27$lambda$11(this.firstMutableState, this.state, this.secondMutableState, (LazyListScope) obj);
    }
}
