/*
 * Opens a bottom sheet from a click. invoke launches a coroutine in the held scope with an empty
 * context and the default start, and the coroutine suspends on BottomSheetState.show. Kind 0 and
 * any other kind do the same thing. invoke returns Unit as soon as the coroutine is launched, not
 * when the sheet has finished showing.
 */
package pl.lanrator.ui.screens.payments.box.components;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class PaymentsBoxSheetLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;

    public PaymentsBoxSheetLambda(CoroutineScope scope, BottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The block reads the sheet state from this instance's final field, so it always
                // shows the sheet given to the constructor.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.show((Continuation) continuation));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> this.sheetState.show((Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
