package pl.lanrator.ui.screens.tradingActions.list;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

// Shared lambda class; id selects which body runs.
public final class TradingActionsListLambda implements Function0 {
    public final int id;
    public final Object firstCapture;
    public final Object secondCapture;

    public TradingActionsListLambda(Object obj, Object obj2, int i) {
        this.id = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 expects a Function0 and a MutableIntState; any other id expects a CoroutineScope
        // and a BottomSheetState.
        switch (this.id) {
            case 0:
                // The captures are typed Object, so a mismatch with the id only surfaces as a
                // ClassCastException on invoke.
                return ActionTermAndRodoBottomSheetKt$ActionClosureBottomSheetContent$2.invoke$lambda$1$lambda$0((Function0) this.firstCapture, (MutableIntState) this.secondCapture);
            default:
                return TradingActionsScreen$Content$3.TopAppBar$lambda$6$lambda$5((CoroutineScope) this.firstCapture, (BottomSheetState) this.secondCapture);
        }
    }
}
