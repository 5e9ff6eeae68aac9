/*
 * Forwards a captured flag, action object and two Compose states to one of three screen helpers
 * chosen by variant and returns that helper's result: 0 goes to the sync-errors dialog's
 * confirmDismiss, 1 to the payments button handler, and any other value to the store toggle.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.app.SyncErrorsDevDialogKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.payments.list.PaymentsListBottomBarKt;
import pl.lanrator.ui.screens.velviLio.components.StoreComponentKt;

public final class SyncDialogAction implements Function0 {
    /**
     * Holds a Function0 for variant 0 and the default branch, and a HurtNavigator for variant 1;
     * invoke casts it to match, so a mismatched object throws ClassCastException.
     */
    public final /* synthetic */ Object action;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ MutableState dialogState;
    public final /* synthetic */ State state;
    public final /* synthetic */ int variant;

    public /* synthetic */ SyncDialogAction(boolean flag, Object obj, State state, MutableState mutableState, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.action = obj;
        this.state = state;
        this.dialogState = mutableState;
    }

    /**
     * Always builds variant 0 and stores the third argument as dialogState and the fourth as
     * state, the reverse of the five-argument constructor; case 0 casts state to MutableState,
     * which this signature guarantees.
     */
    public /* synthetic */ SyncDialogAction(boolean flag, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        variant = 0;
        this.flag = flag;
        action = function0;
        dialogState = mutableState;
        state = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SyncErrorsDevDialogKt.confirmDismiss(flag, (Function0) action, dialogState, (MutableState) state);
            case 1:
                // Unlike case 0, this branch hands over state before dialogState.
                return PaymentsListBottomBarKt.onPaymentsButtonClick(flag, (HurtNavigator) action, state, dialogState);
            default:
                return StoreComponentKt.handleToggleClick(flag, (Function0) action, state, dialogState);
        }
    }
}
