/*
 * A no-argument callable that copies the pair's second element to the clipboard as an
 * AnnotatedString and then shows a long toast naming the copied text.
 */
package pl.lanrator.ui.screens.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Copies the item's value to the clipboard
 * and displays a toast.
 */
internal class CopyToClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val item: Pair<String, String>,
    private val context: Context
) : () -> Unit {
    override fun invoke() =
        copyValueToClipboard()

    private fun copyValueToClipboard() {
        // The pair's first element is never used by this action.
        clipboardManager.setText(AnnotatedString(item.second))

        Toast.makeText(
            context,
            "${item.second} copied to clipboard",
            Toast.LENGTH_LONG
        ).show()
    }
}
