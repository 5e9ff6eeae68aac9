/*
 * Shows a cancellation confirmation dialog with a close icon, a title and a single full-width
 * close button. It holds no state and only reports clicks through optional callbacks.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
 * onDismiss falls back to onClose, so a dismiss request and the button do the same thing by
 * default.
 */
@Composable
fun OrderCancelConfirmationDialog(
    isVisible: Boolean = true,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onClose
) = HurtAlertDialog(
    visible = isVisible,
    onDismissRequest = { onDismiss?.invoke() },
    icon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
    title = stringResource(R.string.cancel_order_confirmation),
    text = null,
    buttonAlignment = HurtAlertDialogButtonAlignment.Column,
    buttons = *arrayOf({
        HurtButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClose?.invoke() }
        ) {
            Text(text = stringResource(R.string.close_button_text))
        }
    })
)
