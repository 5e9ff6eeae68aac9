/*
 * A save-and-show callback that launches one of two suspend functions in the captured scope:
 * variant 0 runs replacePositionsAndShowSaved, and any other value runs
 * replaceShortagesAndShowSaved. Both receive mutableState, the BottomSheetState and otherState, in
 * that order, plus the coroutine's Continuation. invoke returns Unit at once and leaves the work
 * to the launched job, which stops if the scope is cancelled.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DetailsSheetStateCallback implements Function0 {
    public final int variant;
    public final BottomSheetState sheetState;
    public final MutableState mutableState;
    public final CoroutineScope scope;
    /**
     * This is the constructor's fourth argument, passed third to the suspend functions after the
     * sheet state.
     */
    public final MutableState otherState;

    /**
     * The constructor takes the two states on either side of the sheet state; the first becomes
     * mutableState and is the first argument to both suspend functions.
     */
    public DetailsSheetStateCallback(CoroutineScope coroutineScope, MutableState mutableState, BottomSheetState bottomSheetState, MutableState mutableState2, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.mutableState = mutableState;
        this.sheetState = bottomSheetState;
        this.otherState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BottomSheetState bottomSheetState = this.sheetState;
                MutableState mutableState = this.otherState;
                // The lambda reads this.mutableState directly while the other two come from
                // locals; all are final, so the values match.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> ReplacePositionsAndShowSavedKt.replacePositionsAndShowSaved(this.mutableState, bottomSheetState, mutableState, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                BottomSheetState bottomSheetState2 = this.sheetState;
                MutableState mutableState2 = this.otherState;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> ReplaceShortagesAndShowSavedKt.replaceShortagesAndShowSaved(this.mutableState, bottomSheetState2, mutableState2, (Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
