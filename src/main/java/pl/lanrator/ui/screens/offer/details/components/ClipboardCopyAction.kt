/*
 * Wraps a clipboard write as a no-argument function: invoking it puts the stored text onto the
 * given clipboard manager.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class ClipboardCopyAction(
    private val clipboardManager: ClipboardManager,
    private val text: String,
) : () -> Unit {
    override fun invoke(): Unit = clipboardManager.setText(AnnotatedString(text))
}
