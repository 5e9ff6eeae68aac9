/*
 * Renders the two actions under a result dialog, copy and clear, separated by spacers. Both work
 * on showResultDialog, the nullable string holding the result. Copy puts the string on the
 * clipboard and shows a toast. Clear sets the string to null. The clipboard manager and context
 * are read from composition locals while composing and handed to the companion functions when a
 * button is clicked.
 */
package pl.lanrator.ui.screens.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton

internal class ResultDialogButtonsItem(
    private val showResultDialog: MutableState<String?>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Spacer(modifier = Modifier.height(16.0f.dp))
        // Composition locals can only be read during composition, not inside the onClicked lambda,
        // so both are captured here first.
        val clipboard: ClipboardManager = LocalClipboardManager.current
        val context: Context = LocalContext.current
        HurtButton(
            modifier = Modifier.fillMaxWidth(),
            onClicked = {
                `invoke$copyResultToClipboard`(
                    clipboard,
                    showResultDialog,
                    context
                )
            },
            buttonContent = `ComposableSingletons$DebugTabActionsKt`.`getLambda$173292284$app_consoleGoogleRelease`()
        )
        // 8 dp separates the two buttons, while the 16 dp spacer above separates the row from the
        // result text.
        Spacer(modifier = Modifier.height(8.0f.dp))
        HurtButton(
            modifier = Modifier.fillMaxWidth(),
            onClicked = {
                `invoke$clearResultDialog`(showResultDialog)
            },
            buttonContent = `ComposableSingletons$DebugTabActionsKt`.`getLambda$_478296909$app_consoleGoogleRelease`()
        )
    }

    companion object {
        private fun `invoke$copyResultToClipboard`(
            clipboard: ClipboardManager,
            showResultDialog: MutableState<String?>,
            context: Context
        ) {
            val builder = AnnotatedString.Builder()
            // A null result is copied as an empty string rather than skipped, so the clipboard is
            // still overwritten and the toast still shows.
            builder.append(showResultDialog.value ?: "")
            clipboard.setText(builder.toAnnotatedString())
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, "Copied", 1).show()
        }

        // Clearing the result closes the dialog
        private fun `invoke$clearResultDialog`(showResultDialog: MutableState<String?>) {
            showResultDialog.value = null
        }
    }
}
