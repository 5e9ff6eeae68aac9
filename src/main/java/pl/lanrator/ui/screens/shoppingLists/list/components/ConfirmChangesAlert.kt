/*
 * Shows a dialog asking the user to approve changes, with confirm and cancel buttons stacked in a
 * column. The caller controls visibility through visible, and the dialog never hides itself. Both
 * a dismiss request and the cancel button call onDismiss, while confirm calls onApprove.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ConfirmChangesAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    onApprove: () -> Unit,
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        title = stringResource(R.string.order_tooltip_text_approve_change),
        content = { },
        titleStyle = styleH3Clean,
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // One composable lambda draws both buttons, and each button receives the same modifier
            // the dialog passes in.
            HurtButton(
                modifier = it,
                onClick = remember(onApprove) { onApprove },
            ) {
                Text(text = stringResource(R.string.confirm))
            }
            HurtOutlinedButton(
                modifier = it,
                onClick = remember(onDismiss) { onDismiss },
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        }),
    )
}
