/*
 * Shows a confirmation dialog that asks whether to cancel pending changes, with a reject action
 * and a cancel action stacked in a column. The caller's visible flag controls visibility. The
 * dialog body is empty, so only the title carries the question.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun CancelChangesAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    onReject: () -> Unit,
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        content = {},
        title = stringResource(R.string.favorite_changes_cancelation),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // Only onReject runs here and onDismiss is not called, so closing the dialog after a
            // reject depends on what onReject changes.
            HurtButton(it, onClick = { onReject() }) {
                Icon(painter = painterResource(R.drawable.incon_close), contentDescription = null)
                Text(text = stringResource(R.string.alert_button_reject))
            }
            // Cancel reuses onDismiss, so pressing it has the same effect as a dismiss request
            // from the dialog.
            HurtOutlinedButton(it, onClick = { onDismiss() }) {
                Icon(painter = painterResource(R.drawable.incon_undu), contentDescription = null)
                Text(text = stringResource(R.string.alert_button_cancel))
            }
        }),
        titleStyle = styleH3Clean,
    )
}
