/*
 * Shows an error dialog about cancelling an order, with the same title as the cancel confirmation,
 * an empty content slot and a single full-width button. Like the confirmation dialog, it keeps no
 * state: show drives visibility, and the button or a dismiss only calls back to the caller.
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

@Composable
fun OrderCancelErrorDialog(
    show: Boolean = true,
    onBackToOrder: (() -> Unit)?,
    // Dismissing the dialog behaves like going back to the order unless told otherwise
    onDismiss: (() -> Unit)? = onBackToOrder
) {
    HurtAlertDialog(
        visible = show,
        onDismissRequest = { onDismiss?.invoke() },
        title = stringResource(id = R.string.order_dialog_title_cancel),
        text = stringResource(R.string.order_tooltip_text_cancel_error),
        content = { },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf(
            {
                // The only button calls onBackToOrder, which is also the default dismiss action.
                // Passing null makes the button do nothing.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onBackToOrder?.invoke() },
                    content = { Text(text = stringResource(R.string.global_yes)) }
                )
            }
        )
    )
}
