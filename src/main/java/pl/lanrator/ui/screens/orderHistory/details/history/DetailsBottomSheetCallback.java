/*
 * A bottom-sheet toggle that launches a coroutine in the captured scope to animate the
 * BottomSheetState. Variant 0 calls show, while 1 and any other value call hide. invoke returns
 * Unit right after launching, before the animation finishes, so callers must not assume the sheet
 * has already changed.
 */
package pl.lanrator.ui.screens.orderHistory.details.history;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DetailsBottomSheetCallback implements Function0 {
    public final int variant;
    public final BottomSheetState sheetState;
    public final CoroutineScope scope;

    public DetailsBottomSheetCallback(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the body at once. The lambda passes its
                // Continuation through because show and hide are suspend functions, and the job
                // ends early if the scope is cancelled.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.show((Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.hide((Continuation) continuation));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.hide((Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
