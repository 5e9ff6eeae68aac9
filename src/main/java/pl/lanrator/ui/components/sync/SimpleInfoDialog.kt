/*
 * Shows a one-button alert dialog with a caller-supplied title and body, drawn only while
 * isVisible is true.
 */
package pl.lanrator.ui.components.sync

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun SimpleInfoDialog(title: String, name: String, isVisible: Boolean, onDismiss: () -> Unit) {
    // Both the confirm button and an outside dismissal call onDismiss, so the dialog stays until
    // the caller sets isVisible to false.
    if(isVisible) AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.understand)) } },
        title = { Text(title) },
        text = { Text(name) }
    )
}
