/*
 * Shows a prompt that order edits were not recorded and offers three full-width choices: apply the
 * changes and accept, drop them and accept, or cancel. The dialog passes visible = true, so it
 * shows whenever it is composed, and the caller hides it by no longer composing it. Each button
 * only runs its callback and never closes the dialog itself. The optional content slot is passed
 * through unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * Every callback defaults to an empty lambda, so a caller that omits one gets a button that does
 * nothing when tapped.
 */
@Composable
fun OrderChangesWereNotRecordedDialog(
    onDismiss: () -> Unit = {},
    applyChangesAndAcceptOrder: () -> Unit = {},
    cancelChangesAndAcceptOrder: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Because visibility is fixed here, onDismiss must make the caller stop composing this dialog,
    // or it stays on screen.
    HurtAlertDialog(
        visible = true,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null
            )
        },
        title = stringResource(id = R.string.dialog_edit_changes_were_not_recorded),
        onDismissRequest = { onDismiss() },
        content = content,
        buttons = *arrayOf(
            {
                // Filled green primary action, unlike the two outlined buttons below it.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        applyChangesAndAcceptOrder()
                    },
                    backgroundColor = mainGreen
                ) {
                    Text(text = stringResource(id = R.string.dialog_edit_apply_changes_and_accept_order))
                }
            },
            {
                // Outlined button: fully rounded 1.dp green border on a transparent background
                HurtButton(
                    modifier = Modifier.fillMaxWidth().border(1.dp, mainGreen, RoundedCornerShape(100)),
                    onClick = { cancelChangesAndAcceptOrder() },
                    backgroundColor = Color.Transparent
                ) {
                    Text(text = stringResource(id = R.string.dialog_edit_cancel_changes_and_accept_order))
                }
            },
            {
                // Calls the same onDismiss as onDismissRequest, so Cancel and a dismiss request
                // from the dialog behave alike.
                HurtButton(
                    modifier = Modifier.fillMaxWidth().border(1.dp, mainGreen, RoundedCornerShape(100)),
                    onClick = { onDismiss() },
                    backgroundColor = Color.Transparent
                ) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            }
        )
    )
}
