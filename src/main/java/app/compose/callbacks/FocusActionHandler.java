package app.compose.callbacks;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.downloads.components.WrappedPagerTextFieldKt;
import pl.lanrator.ui.screens.settings.components.SettingsAlertCounterKt;

/**
 * Keyboard action callback that forwards to one of several handlers using a FocusManager, selected by kind.
 */
public final class FocusActionHandler implements Function1 {
    /**
     * Values 0 and 1 are explicit; any other value goes to the settings alert counter handler.
     */
    public final int kind;
    public final FocusManager focusManager;

    public FocusActionHandler(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object value) {
        // Cast before dispatch; every handler receives the same focus manager and action scope.
        KeyboardActionScope actionScope = (KeyboardActionScope) value;
        switch (kind) {
            case 0:
                return FenixPhoneInputUIKt.clearFocusOnDone(focusManager, actionScope);
            case 1:
                return WrappedPagerTextFieldKt.clearFocusOnDone(focusManager, actionScope);
            default:
                return SettingsAlertCounterKt.clearFocusOnDone(focusManager, actionScope);
        }
    }
}
