/*
 * Shows an information alert saying the order can no longer be edited because the cutoff time has
 * passed. It has one full-width outlined button that calls the caller's back-to-purchase-history
 * callback. The caller controls whether it is shown through visible.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * onDismiss defaults to onBackToPurchaseHistory, so a dismiss request runs the same action as the
 * button unless the caller passes another handler. If both are null, the ?.invoke calls make
 * dismissing and clicking do nothing.
 */
@Composable
fun OrderEditingNotPossibleDialog(
    visible: Boolean = true,
    onBackToPurchaseHistory: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onBackToPurchaseHistory
) {
    // The buttons are passed as a spread array of composables that take a Modifier. This array
    // holds a single entry, and the Column alignment stacks the buttons.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismiss?.invoke() },
        icon = {
            Icon(Icons.Outlined.Info, contentDescription = null)
        },
        title = stringResource(R.string.editing_not_possible),
        content = {
            Text(stringResource(R.string.order_tooltip_text_cutoff_time_exceeded))
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onBackToPurchaseHistory?.invoke() }
                ) {
                    Text(stringResource(R.string.back_to_purchase_history))
                }
            }
        )
    )
}
