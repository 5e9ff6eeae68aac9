/*
 * Bundles three no-argument click actions for the saved-order details screen, chosen by kind, each
 * returning Unit. Kind 0 advances an expanded-state holder and flips a boolean flag. Kind 1 opens
 * a bottom sheet from a coroutine. Any other kind deletes the offer through the view model and
 * then pops the navigator. The types of first and second depend on kind, so the caller must pass
 * the pair that the chosen branch casts to, or invoke throws ClassCastException.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class OrderSavedDetailsLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public OrderSavedDetailsLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState details = (MutableState) this.first;
                MutableState userClosed = (MutableState) this.second;
                // Replaces the value with whatever next() returns for the current value, so each
                // call moves one step along HurtGenericDetailsExpandedState's sequence.
                details.setValue(((HurtGenericDetailsExpandedState) details.getValue()).next());
                // Toggles the flag, so true becomes false and false becomes true; a null value
                // would fail on unboxing.
                userClosed.setValue(Boolean.valueOf(!((Boolean) userClosed.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                BottomSheetState sheetState = (BottomSheetState) this.second;
                // launch returns at once and show, a suspend call, runs in the new coroutine, so
                // invoke does not wait for the sheet to open.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> sheetState.show((Continuation) continuation));
                return Unit.INSTANCE;
            default:
                ((OrderSavedDetailsViewModel) this.first).deleteOffer();
                ((HurtNavigator) this.second).pop();
                return Unit.INSTANCE;
        }
    }
}
