/*
 * Shows a confirmation dialog once orders are discarded, with a green check icon, a title picked
 * by how many orders were discarded, optional caller content and one full-width OK button. Tapping
 * the button runs onDismiss, while a dismiss request from the dialog itself runs onConfirm.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun OrderDiscardWasSuccessfulDialog(
    count: Int? = null,
    onConfirm: () -> Unit = {},
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onDismiss: () -> Unit = {}
) {
    HurtAlertDialog(
        true,
        onDismissRequest = remember(onConfirm) { { onConfirm() } },
        icon = {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = mainGreen)
        },
        title = if (count == 1) stringResource(R.string.dialog_order_is_discarded) else stringResource(
            R.string.dialog_orders_are_discarded
        ),
        content = content,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({ _ ->
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(onDismiss) { { onDismiss() } },
                backgroundColor = mainGreen
            ) {
                Text(stringResource(android.R.string.ok))
            }
        })
    )
}
