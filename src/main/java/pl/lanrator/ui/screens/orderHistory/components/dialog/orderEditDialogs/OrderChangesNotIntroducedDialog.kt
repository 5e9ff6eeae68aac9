/*
 * Shows an alert dialog saying the order changes were not applied, offering to return to editing
 * or to leave. It has a title, an empty icon and content, and two full-width buttons stacked in a
 * column.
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
 * onDismiss defaults to onReturnToEditingOrder, so unless a caller overrides it, dismissing the
 * dialog acts like pressing the first button.
 */
@Composable
fun OrderChangesNotIntroducedDialog(
    isVisible: Boolean = true,
    onReturnToEditingOrder: (() -> Unit)? = null,
    onLeaveToOrderDetails: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onReturnToEditingOrder
) {
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss?.invoke() },
        icon = {
        },
        title = stringResource(id = R.string.order_tooltip_text_changes_has_not_introduced),
        content = {
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Each callback is nullable, so a null callback makes its button do nothing.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = { Text(text = stringResource(R.string.order_details_dialog_back_to_edition)) },
                    onClick = { onReturnToEditingOrder?.invoke() }
                )
            },
            {
                // The filled button is labelled with the order-list text and calls
                // onLeaveToOrderDetails.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = { Text(text = stringResource(R.string.order_details_dialog_go_to_order_list)) },
                    onClick = { onLeaveToOrderDetails?.invoke() }
                )
            }
        )
    )
}
