/*
 * Shows an information alert saying the order is below the logistic minimum. It has one full-width
 * filled button that calls the caller's return-to-order-edition callback, so the user goes back to
 * editing instead of confirming.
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
import pl.lanrator.ui.components.design.HurtButton

/**
 * onDismiss defaults to onReturnToOrderEdition, so dismissing acts like the button unless the
 * caller overrides it. If both are null, neither action does anything.
 */
@Composable
fun OrderLogisticMinimumNotMetDialog(
    visible: Boolean = true,
    onReturnToOrderEdition: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onReturnToOrderEdition
) {
    // content is null because the title string carries the whole message, so the dialog has no
    // body text.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismiss?.invoke() },
        icon = {
            Icon(Icons.Outlined.Info, contentDescription = null)
        },
        title = stringResource(R.string.order_tooltip_text_logistic_minimum_not_met),
        content = null,
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onReturnToOrderEdition?.invoke() }
                ) {
                    Text(stringResource(R.string.return_to_order_edition))
                }
            }
        )
    )
}
