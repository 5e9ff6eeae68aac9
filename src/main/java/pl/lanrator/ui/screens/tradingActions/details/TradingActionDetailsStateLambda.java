package pl.lanrator.ui.screens.tradingActions.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class TradingActionDetailsStateLambda implements Function0 {
    public final int id;
    public final MutableState mutableState;

    /**
     * The same MutableState is shared by every id, so each body reads or writes one common state.
     */
    public TradingActionDetailsStateLambda(MutableState mutableState, int i) {
        this.id = i;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 1 and 2 pick fixed bodies; every other id runs the last one.
        switch (this.id) {
            case 0:
                return TradingActionDetailsScreen$Content$5.invoke$lambda$24$lambda$22(this.mutableState);
            case 1:
                return TradingActionDetailsScreen$Content$5.invoke$lambda$24$lambda$18$lambda$14$lambda$13(this.mutableState);
            case 2:
                return TradingActionDetailsScreen$Content$5.invoke$lambda$24$lambda$18$lambda$17(this.mutableState);
            // This default targets a different owning class than the other cases, yet receives the
            // same single MutableState.
            default:
                return TradingActionDetailsScreen$Content$5$1$1$1$2.invoke$lambda$1$lambda$0$lambda$3$lambda$2(this.mutableState);
        }
    }
}
