/*
 * Shows an information dialog about cash payment with one Continue button. DialogProperties turns
 * off closing by back press and by outside click, so closing relies on the button. The button
 * calls onDismiss, which is also the dialog's dismiss request.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton

/**
 * onDismiss defaults to a no-op, so without it the button does nothing and hiding the dialog is
 * left entirely to the caller.
 */
@Composable
fun CashPaymentDialog(
    visible: Boolean,
    onDismiss: () -> Unit = {}
) {
    HurtAlertDialog(
        visible = visible,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(R.drawable.ic_info), contentDescription = null) },
        title = stringResource(R.string.order_summary_dialog_cash_payment_title),
        text = stringResource(R.string.order_summary_dialog_cash_payment_message),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // This button uses the Modifier supplied by the dialog's button layout.
                HurtButton(
                    modifier = it,
                    onClick = { onDismiss() }
                ) {
                    Text(stringResource(R.string.common_continue))
                }
            }
        )
    )
}
