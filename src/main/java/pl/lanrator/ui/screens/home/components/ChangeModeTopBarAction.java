package pl.lanrator.ui.screens.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds both the state and the action so the top bar's click handles them together.
 */
public final class ChangeModeTopBarAction implements Function0 {
    public final Function0 action;
    public final MutableState state;

    public ChangeModeTopBarAction(Function0 function0, MutableState mutableState) {
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mode dialog is toggled first, then the caller's action runs (a null action only toggles).
        this.state.setValue(!(Boolean) this.state.getValue());
        if (this.action != null) this.action.invoke();
        return Unit.INSTANCE;
    }
}
