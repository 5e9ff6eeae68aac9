/*
 * Shows an alert saying that editing an order failed, with one full-width button that leads back
 * to the order details. The layout matches the editing confirmation dialog: column button
 * alignment and a 16dp spacer as the only content. Only the strings and the callback differ. The
 * dialog holds no state, so callers control it through visible.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun OrderEditingErrorDialog(
    visible: Boolean = true,
    onBackToOrderDetails: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onBackToOrderDetails,
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismiss?.invoke() },
        title = stringResource(R.string.order_editing_error_title),
        text = stringResource(R.string.editing_error),
        content = {
            Spacer(modifier = Modifier.height(16.dp))
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // This ignores the Modifier that the button slot receives and sets full width
                // itself.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onBackToOrderDetails?.invoke() },
                ) {
                    Text(text = stringResource(R.string.back_to_order_details))
                }
            },
        ),
    )
}
