/*
 * Hides the software keyboard only when the scroll state's keyboardHide flag is true; a null flag
 * or null controller does nothing.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.ui.platform.SoftwareKeyboardController
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

internal fun hideKeyboardIfRequested(
    scrollState: HurtHeaderScrollableStateImpl,
    keyboardController: SoftwareKeyboardController?
) {
    if (scrollState.keyboardHide == true) {
        keyboardController?.hide()
    }
}
