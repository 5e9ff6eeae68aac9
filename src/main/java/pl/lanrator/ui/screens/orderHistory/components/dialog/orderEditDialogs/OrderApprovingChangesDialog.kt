/*
 * Renders a dialog asking whether to approve order changes, with a filled yes button above an
 * outlined no button, both full width. It holds no state: it shows while isVisible is true and
 * only reports clicks through optional callbacks, and a null callback makes its action do nothing.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * onDismiss defaults to onReturn, so dismissing outside the buttons acts like pressing no unless
 * the caller passes another handler.
 */
@Composable
fun OrderApprovingChangesDialog(
    isVisible: Boolean = true,
    onApprove: (() -> Unit)? = null,
    onReturn: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onReturn
) = HurtAlertDialog(
    visible = isVisible,
    onDismissRequest = { onDismiss?.invoke() },
    title = stringResource(id = R.string.order_tooltip_text_approve_change),
    text = null,
    buttonAlignment = HurtAlertDialogButtonAlignment.Column,
    buttons = *arrayOf(
        {
            // Fires only onApprove and does not hide the dialog itself; the caller must clear
            // isVisible.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onApprove?.invoke() }
            ) {
                Text(text = stringResource(R.string.confirm_dialog_yes))
            }
        },
        {
            // Fires only onReturn, which is also the default dismiss handler.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onReturn?.invoke() }
            ) {
                Text(text = stringResource(R.string.confirm_dialog_no))
            }
        }
    )
)
