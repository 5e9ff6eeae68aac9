/*
 * Shows a confirmation dialog for discarding one or more orders, with a red delete icon, a title
 * chosen by order count, optional caller content, and two full-width outlined buttons. The red
 * button calls onClick, while the green cancel button and any dismiss request both call onDismiss.
 * Visibility is always passed as true, so the caller shows or hides the dialog by whether it
 * composes this function at all.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

/**
 * Only ordersCount == 1 selects the singular title. Any other value, including null, selects the
 * plural title. Every callback defaults to a no-op.
 */
@Composable
fun OrderDiscardingDialog(
    ordersCount: Int? = null,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null
){
    // Buttons are spread from an array of composables that each take a Modifier, but both lambdas
    // ignore it and build their own modifier.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = { onDismiss() },
        icon = {
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = null,
                tint = red
            )
        },
        title =
            if(ordersCount == 1) stringResource(R.string.dialog_discard_the_order_title)
            else stringResource(R.string.dialog_discard_multiple_orders_title),
        content = content,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                HurtButton(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, red, RoundedCornerShape(100)),
                    onClick = { onClick() },
                    backgroundColor = Color.Transparent
                ) {
                    // A null count leaves the confirm button clickable but without a label. A
                    // count of 3 formats the plural string with 3 as its argument.
                    if(ordersCount != null){
                        Text(
                            text = if(ordersCount == 1)
                                stringResource(R.string.dialog_discard_the_order_button_single_order)
                            else
                                stringResource(R.string.dialog_discard_the_order_button_multiple_orders, ordersCount),
                            color = red
                        )
                    }
                }
            },
            {
                // Cancel reuses onDismiss, so tapping it behaves the same as dismissing the dialog
                // from outside.
                HurtButton(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, mainGreen, RoundedCornerShape(100)),
                    onClick = { onDismiss() },
                    backgroundColor = Color.Transparent
                ) {
                    Text(
                        text = stringResource(R.string.dialog_system_cancel_button),
                        color = mainGreen
                    )
                }
            }
        )
    )
}
