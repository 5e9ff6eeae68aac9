/*
 * Keyboard-action callback that clears focus through the captured FocusManager and returns
 * Unit.INSTANCE. All three kind branches run the same clearFocus(false) call, so kind does not
 * change the outcome.
 */
package pl.lanrator.ui.screens.downloads.components;

import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;

import kotlin.jvm.functions.Function1;

/**
 * Keyboard action callback of several text fields (selected by kind); each clears the FocusManager's focus.
 */
public final class FocusActionHandler implements Function1 {
    public final int kind;
    public final FocusManager focusManager;

    public FocusActionHandler(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast makes any argument other than a KeyboardActionScope throw ClassCastException
        // before focus is cleared.
        KeyboardActionScope actionScope = (KeyboardActionScope) value;
        switch (kind) {
            case 0:
                // Passing false for force means focus is not forced off a component that has
                // captured it.
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
