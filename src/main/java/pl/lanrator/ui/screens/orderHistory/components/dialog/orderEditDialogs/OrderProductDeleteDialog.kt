/*
 * Shows a confirmation dialog asking whether to delete a product, reporting the user's choice
 * through optional callbacks while the caller controls visibility.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Red as red

/**
 * onDismissRequest defaults to onCancel, so dismissing acts like Cancel unless a separate handler
 * is passed; any callback left null makes its action a no-op.
 */
@Composable
fun OrderProductDeleteDialog(
    visible: Boolean = true,
    onDeleteProduct: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = onCancel,
) {
    // The button lambdas are spread into the dialog's vararg parameter and stacked in a column,
    // Delete above Cancel.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismissRequest?.invoke() },
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
            )
        },
        title = stringResource(R.string.product_want_to_delete),
        text = null,
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf(
            {
                // Red content colour marks the destructive choice; the click only invokes
                // onDeleteProduct, leaving any closing to the caller.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onDeleteProduct?.invoke() },
                    contentColor = red,
                ) {
                    Text(text = stringResource(R.string.delete))
                }
            },
            {
                // Cancel always calls onCancel, even when onDismissRequest was overridden.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCancel?.invoke() },
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
            },
        ),
    )
}
