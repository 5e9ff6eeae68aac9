/*
 * Hides the software keyboard when the scroll state's keyboardHide flag is set; with a null
 * controller, nothing happens.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.ui.platform.SoftwareKeyboardController
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

private class KeyboardHideEffect(
    private val scrollState: HurtHeaderScrollableStateImpl,
    private val keyboardController: SoftwareKeyboardController?,
) {
    suspend operator fun invoke() {
        if (scrollState.keyboardHide) {
            keyboardController?.hide()
        }
    }
}
