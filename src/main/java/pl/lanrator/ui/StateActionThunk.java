/*
 * Pairs a Boolean MutableState with an action: kind 0 runs the action only while the state is
 * false, and any other kind clears the state and then runs the action.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.app.ChangeHallDialogKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;

public final class StateActionThunk implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public StateActionThunk(int kind, MutableState state, Function0 function) {
        this.kind = kind;
        this.action = function;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function0 onClick = action;
                // The state must hold a non-null Boolean; a true value suppresses the action, so
                // the flag works as a guard against running it.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 onDismiss = action;
                // The flag is cleared before the action runs, so the action already sees false.
                state.setValue(Boolean.FALSE);
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
