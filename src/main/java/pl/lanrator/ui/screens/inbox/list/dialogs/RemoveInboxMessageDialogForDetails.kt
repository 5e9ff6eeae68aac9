/*
 * Asks the user to confirm deleting a message in a dialog with an optional extra content slot and
 * two full-width buttons. Confirming calls onClick, while cancelling or a dismiss request both
 * call onDismiss.
 */
package pl.lanrator.ui.screens.inbox.list.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * With the default callbacks, neither button nor dismissal has any effect.
 */
@Composable
fun RemoveInboxMessageDialogForDetails(
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // visible is fixed at true, so the dialog shows only while the caller keeps composing this
    // function.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = { onDismiss() },
        title = stringResource(id = R.string.delete),
        text = stringResource(id = R.string.are_you_sure_about_deleting_this_message),
        content = content,
        // Each button receives a modifier from the dialog; the buttons fill the width instead
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Only onClick runs here, so the caller must also hide the dialog after deleting.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClick() },
                    content = { Text(text = stringResource(id = R.string.delete)) },
                )
            },
            {
                // Cancel uses the same onDismiss as the dialog's dismiss request, so both paths
                // behave the same.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onDismiss() },
                    content = { Text(text = stringResource(id = R.string.cancel)) },
                )
            },
        ),
    )
}
