/*
 * Shows a confirmation dialog for one or more orders, built on HurtAlertDialog with a filled green
 * confirm button above an outlined second button. The order count picks singular or plural texts,
 * and the optional content lambda is forwarded unchanged as the dialog body.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * Visibility is fixed to true, so the caller shows or hides the dialog by composing it or not;
 * every parameter has a default, so a bare call composes it with no-op callbacks.
 */
@Composable
fun OrderConfirmationDialog(
    ordersCount: Int? = null,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // The singular title is used only when the count is exactly 1; null, 0 or 3 all get the plural
    // title.
    HurtAlertDialog(
        visible = true,
        title = if (ordersCount == 1) {
            stringResource(id = R.string.dialog_confirm_the_order_title)
        } else {
            stringResource(id = R.string.dialog_confirm_multiple_orders_title)
        },
        onDismissRequest = { onDismiss() },
        buttons = *arrayOf(
            {
                // The confirm button is first in the vararg order passed to HurtAlertDialog, and
                // it is the only control that calls onClick.
                HurtButton(
                    onClick = { onClick() },
                    backgroundColor = mainGreen,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The label is only shown once the number of orders is known
                    if (ordersCount != null) {
                        Text(
                            text = if (ordersCount == 1) {
                                stringResource(id = R.string.dialog_confirm_the_order_button_confirm_the_order)
                            } else {
                                // The count is passed as a format argument, so with 3 orders the
                                // plural string receives 3.
                                stringResource(id = R.string.dialog_confirm_the_order_button_confirm_multiple_orders, ordersCount)
                            },
                            color = white
                        )
                    }
                }
            },
            {
                // The outlined button calls onDismiss, the same callback as a dismiss request, so
                // the caller cannot tell these two paths apart.
                HurtButton(
                    onClick = { onDismiss() },
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, gray75, RoundedCornerShape(100))
                ) {
                    Text(stringResource(id = R.string.dialog_confirm_the_order_button_extend_the_time))
                }
            }
        ),
        content = content
    )
}
