package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selector 0 is the details search card's lambda and any other value the deal search card's; both
 * do the same with the same controller and state.
 */
public final class UiKeyboardDispatch0 implements Function0 {
    // tells which card's lambda this is
    public final int selector;
    public final SoftwareKeyboardController controller;
    public final MutableState state;

    public UiKeyboardDispatch0(SoftwareKeyboardController controller, MutableState state, int selector) {
        this.selector = selector;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both search cards' "Cancel" clicks: editSearchFocus = false, then hide the keyboard.
        state.setValue(Boolean.FALSE);
        if (controller != null) {
            controller.hide();
        }
        return Unit.INSTANCE;
    }
}
