package pl.lanrator.ui.screens.tradingActions.list;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

// Shared lambda class; id selects which body runs.
public final class TradingActionsListLambda implements Function0 {
    public final int id;
    public final Object firstCapture;
    public final Object secondCapture;

    public TradingActionsListLambda(Object firstCapture, Object secondCapture, int id) {
        this.id = id;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 expects a Function0 and a MutableIntState; any other id expects a CoroutineScope
        // and a BottomSheetState.
        switch (this.id) {
            case 0:
                // The captures are typed Object, so a mismatch with the id only surfaces as a
                // ClassCastException on invoke.
                // The accept button: the caller's onAccept, then the next index.
                ((Function0) this.firstCapture).invoke();
                MutableIntState currentIndex = (MutableIntState) this.secondCapture;
                currentIndex.setIntValue(currentIndex.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                BottomSheetState sheetState = (BottomSheetState) this.secondCapture;
                BuildersKt.launch((CoroutineScope) this.firstCapture, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> sheetState.show((Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
