/*
 * Confirm handler for a bottom sheet. It first performs the chosen action, then launches a
 * coroutine in the given scope to hide the sheet. The constructor used fixes both $id and the type
 * held in value. invoke casts value according to $id, so the two must stay paired.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ManageSavedOrderSheetSupplier implements Function0 {
    public final CoroutineScope scope;
    // Holds a Function0 for id 0 and a MutableState for id 1
    public final Object value;
    public final BottomSheetState sheetState;
    public final int $id;

    public ManageSavedOrderSheetSupplier(Function0 function0, CoroutineScope coroutineScope, BottomSheetState bottomSheetState) {
        this.$id = 0;
        this.value = function0;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    public ManageSavedOrderSheetSupplier(CoroutineScope coroutineScope, MutableState mutableState, BottomSheetState bottomSheetState) {
        this.$id = 1;
        this.scope = coroutineScope;
        this.value = mutableState;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // hide() is collapse() with its defaults.
                ((Function0) this.value).invoke();
                // launch returns at once, so invoke returns Unit before the sheet has finished
                // hiding. The action has already run by then.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.sheetState.hide((Continuation) c));
                return Unit.INSTANCE;
            default:
                // A null selection skips getOnSelected, but the sheet is still hidden, so
                // confirming with nothing chosen just closes it.
                AddToBasketDetails selected = (AddToBasketDetails) ((MutableState) this.value).getValue();
                if (selected != null) selected.getOnSelected().invoke();
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.sheetState.hide((Continuation) c));
                return Unit.INSTANCE;
        }
    }
}
