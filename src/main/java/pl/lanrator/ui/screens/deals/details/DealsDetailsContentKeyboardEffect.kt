/*
 * Hides the software keyboard when the header scroll state sets its keyboardHide flag; if the
 * controller is null, nothing happens.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.ui.platform.SoftwareKeyboardController
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

@Suppress("RedundantSuspendModifier")
suspend fun DealsDetailsContentKeyboardEffect(
    scroolState: HurtHeaderScrollableStateImpl,
    keyboardController: SoftwareKeyboardController?,
) {
    if (scroolState.keyboardHide) keyboardController?.hide()
}
