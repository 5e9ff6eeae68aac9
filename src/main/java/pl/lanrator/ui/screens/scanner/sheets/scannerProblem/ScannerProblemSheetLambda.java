/*
 * Closes the scanner problem bottom sheet and runs a callback. invoke launches a coroutine in the
 * captured scope that hides the sheet, then calls the callback straight away. Both tag branches do
 * exactly the same thing.
 */
package pl.lanrator.ui.screens.scanner.sheets.scannerProblem;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ScannerProblemSheetLambda implements Function0 {
    public final int classId;
    public final Function0 callback;
    /**
     * The launched coroutine calls the suspending hide on this state, passing the coroutine's
     * continuation.
     */
    public final BottomSheetState sheetState;
    public final CoroutineScope scope;

    /**
     * The constructor order is scope, callback, state.
     */
    public ScannerProblemSheetLambda(CoroutineScope coroutineScope, Function0 function0, BottomSheetState bottomSheetState, int i) {
        this.classId = i;
        this.scope = coroutineScope;
        this.callback = function0;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // launch returns without waiting for hide, so the callback on the next line may
                // run before the sheet has finished hiding. EmptyCoroutineContext adds nothing to
                // the scope's own context.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.hide((Continuation) continuation));
                // The callback runs on the caller's thread, outside the coroutine, and any
                // exception it throws propagates out of invoke.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.hide((Continuation) continuation));
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
