/*
 * Renders the success dialog for confirmed orders, with a title worded for one or several orders,
 * an optional caller-supplied body and a single green OK button. Dismissing it or pressing OK only
 * forwards to the caller's callbacks, so the caller decides whether the dialog stays composed.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun OrderConfirmedDialog(
    ordersCount: Int? = null,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {},
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Only a count of exactly one gives the singular title; null, zero and any count above one get
    // the plural. In the error dialog, by contrast, null falls to the singular text.
    val title =
        if (ordersCount == 1) {
            stringResource(R.string.dialog_order_is_confirmed)
        } else {
            stringResource(R.string.dialog_orders_are_confirmed)
        }

    // The content slot is handed over unchanged, and the OK button ignores the Modifier passed to
    // its lambda.
    HurtAlertDialog(
        true,
        onDismissRequest = { onDismissRequest() },
        icon = { Icon(Icons.Default.CheckCircle, contentDescription = "") },
        title = title,
        content = content,
        buttons =
            *arrayOf<@Composable (Modifier) -> Unit>(
                { _ ->
                    HurtButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onConfirm() },
                        backgroundColor = mainGreen,
                    ) {
                        Text(text = stringResource(R.string.ok_button))
                    }
                },
            ),
    )
}
