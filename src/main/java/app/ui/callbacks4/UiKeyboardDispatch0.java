package app.ui.callbacks4;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;

/**
 * Selector 0 uses the details search card helper and any other value the deal search card helper;
 * both receive the same controller and state.
 */
public final class UiKeyboardDispatch0 implements Function0 {
    // picks which action invoke() forwards to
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
        switch (selector) {
            case 0:
                return HurtDetailsSearchCardKt.hideKeyboardAndClearFocus(controller, state);
            default:
                return DealSearchCardKt.hideKeyboardAndUnfocus(controller, state);
        }
    }
}
