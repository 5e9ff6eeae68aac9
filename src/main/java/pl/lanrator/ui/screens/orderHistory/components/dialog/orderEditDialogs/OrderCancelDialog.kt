/*
 * Renders a confirmation dialog for cancelling an order on HurtAlertDialog, with full-width
 * buttons stacked in a column. The function keeps no state of its own. Visibility comes only from
 * show, and the buttons and a dismiss only forward to the caller's callbacks, so the caller
 * decides when the dialog closes. A second line of text is added when showMinlogWarning is true.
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
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun OrderCancelDialog(
    show: Boolean = true,
    showMinlogWarning: Boolean = false,
    onCancelOrder: (() -> Unit)?,
    onReturn: (() -> Unit)?,
    // Dismissing the dialog behaves like returning unless told otherwise
    onDismiss: (() -> Unit)? = onReturn
) {
    // Every callback runs through a safe call, so a null callback makes that action do nothing
    // instead of failing. If onReturn is null and no onDismiss is passed, dismissing does nothing
    // as well.
    HurtAlertDialog(
        visible = show,
        onDismissRequest = { onDismiss?.invoke() },
        title = stringResource(id = R.string.order_dialog_title_cancel),
        text = stringResource(R.string.order_tooltip_text_cancel),
        content = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.order_tooltip_text_cancel_assortiment),
                style = styleBodyRegularCentered,
                color = black
            )
            if (showMinlogWarning) {
                // Appears under the standard assortment text only when showMinlogWarning is true,
                // in the same centered black body style.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.order_tooltip_text_cancel_assortiment_minlog),
                    style = styleBodyRegularCentered,
                    color = black
                )
            }
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf(
            {
                // The confirming button comes first in the column, and its content is tinted red,
                // unlike the return button.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCancelOrder?.invoke() },
                    content = { Text(text = stringResource(R.string.global_yes)) },
                    contentColor = red
                )
            },
            {
                // Declining calls onReturn, the same callback that dismissal falls back to by
                // default.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onReturn?.invoke() },
                    content = { Text(text = stringResource(R.string.global_no_return)) }
                )
            }
        )
    )
}
