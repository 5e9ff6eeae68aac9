package pl.lanrator.ui.components.dayHits;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Both lambdas receive the same scope and sheet state; only the ordinal picks which alert action
 * runs.
 */
public final class DayHitsScopeThunk implements Function0 {
    // Which of the two (identical) lambdas this instance stands for.
    public final int $ordinal;
    public final CoroutineScope $scope;
    public final BottomSheetState $sheetState;

    public DayHitsScopeThunk(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int i) {
        this.$ordinal = i;
        this.$scope = coroutineScope;
        this.$sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both (priceRiscAccept and onCancel) launch the sheet's collapse: hide() is collapse()
        // with its defaults.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> this.$sheetState.hide(continuation));
        return Unit.INSTANCE;
    }
}
