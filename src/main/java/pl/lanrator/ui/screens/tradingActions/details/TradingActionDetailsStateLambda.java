package pl.lanrator.ui.screens.tradingActions.details;
import kotlin.Unit;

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
                // The dialogs' dismisses (photo dialog, photo sheet, no-internet) clear their flag.
                this.mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // This default targets a different owning class than the other cases, yet receives the
            // same single MutableState.
            default:
                // The list footer's banner tap (inside the list item) shows the photo dialog.
                this.mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
