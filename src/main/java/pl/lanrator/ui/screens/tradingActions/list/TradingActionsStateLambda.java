/*
 * Gives two callbacks that each set a captured boolean MutableState to false and return Unit. Id 0
 * and any other id run identical bodies, so the id only tells call sites apart.
 */
package pl.lanrator.ui.screens.tradingActions.list;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class TradingActionsStateLambda implements Function0 {
    public final int id;
    public final MutableState mutableState;

    public TradingActionsStateLambda(MutableState mutableState, int i) {
        this.id = i;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Writing Boolean.FALSE when the value is already false leaves it unchanged, so
                // repeated dismisses are harmless.
                this.mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
