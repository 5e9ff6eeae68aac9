package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton

/**
 * Defaults to shown. onDismiss falls back to onReturnToOrderEdition, so when isDismissible is true,
 * closing the dialog outside the button acts like pressing it unless a caller passes its own
 * handler; otherwise dismissal is ignored. Both callbacks are
 * nullable; when null, the button and dismissal do nothing.
 */
@Composable
fun OrderUserNotActiveDialog(
    visible: Boolean = true,
    isDismissible: Boolean = false,
    onReturnToOrderEdition: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onReturnToOrderEdition
) =
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { if (isDismissible) onDismiss?.invoke() },
        dismissIconVisible = isDismissible,
        title = stringResource(R.string.user_not_active),
        content = { },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf(
            {
                // Full-width button inside a column layout; the text is also full width and
                // centred so wrapped lines stay centred.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onReturnToOrderEdition?.invoke() }
                ) {
                    Text(
                        text = stringResource(R.string.return_edition_order_p),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            },
        )
    )
