/*
 * A keyboard action handler that ignores every action; because performDefaultAction is never
 * invoked, the default IME action is skipped as well.
 */
package app.ui.wrappers3;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

import kotlin.jvm.functions.Function0;

public final class EmptyKeyboardActionHandler implements KeyboardActionHandler {
    public EmptyKeyboardActionHandler() {
    }

    @Override // androidx.compose.foundation.text.input.KeyboardActionHandler
    public final void onKeyboardAction(Function0 performDefaultAction) {
    }
}
