/*
 * Renders an error dialog for a failed order confirmation, with a singular or plural description
 * chosen from ordersCount and a single green OK button. Dismissing it or pressing OK only forwards
 * to the caller's callbacks, and nothing here hides the dialog, so the caller's own state decides
 * whether it stays composed.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
fun OrderConfirmationErrorDialog(
    ordersCount: Int? = null,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Remembered per ordersCount, so the resource id is chosen again only when the count changes;
    // the string itself is looked up when the content is drawn.
    val description =
        remember(ordersCount) {
            // Null, zero and one all fall to the singular text, and only counts above one pick the
            // plural: 3 gives the multi description, null gives the single one.
            if (ordersCount?.let { it > 1 } == true) {
                R.string.dialog_order_confirmation_error_description_multi
            } else {
                R.string.dialog_order_confirmation_error_description_single
            }
        }
    // The buttons go in as a spread one-element array; the button lambda ignores the Modifier it
    // receives and sizes itself with fillMaxWidth.
    HurtAlertDialog(
        true,
        onDismissRequest = { onDismissRequest() },
        icon = { Icon(Icons.Default.Error, contentDescription = "") },
        title = stringResource(R.string.dialog_order_confirmation_error_title),
        content = {
            Text(
                text = stringResource(description),
                style = styleBodySmallRegularCentered,
                color = black,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        },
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
