package pl.lanrator.ui.screens.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Holds both the state and the action so the top bar handler receives them together on each click.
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
        // Arguments are passed state first, then action, the reverse of constructor order.
        return ChangeModeTopBarKt$ChangeModeTopBar$4.invokeAction(this.state, this.action);
    }
}
