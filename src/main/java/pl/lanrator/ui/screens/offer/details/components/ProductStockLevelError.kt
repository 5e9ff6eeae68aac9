/*
 * Shows a modal alert with the stock-level error title and one full-width OK button. The dialog's
 * dismiss request and the button both run the same optional onDismiss callback.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton

/**
 * Whether the dialog shows comes only from the isVisible argument. This function keeps no state of
 * its own, so the caller decides when to hide it.
 */
@Composable
fun ProductStockLevelError(
    isVisible: Boolean = true,
    onDismiss: (() -> Unit)? = {}
) {
    // Each handler is remembered with onDismiss as its key, so a new lambda is built only when the
    // caller passes a different callback. The safe call does nothing when onDismiss is null.
    // Closing by tapping outside the dialog is turned off through the options.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = remember(onDismiss) { { onDismiss?.invoke() } },
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        icon = {},
        title = stringResource(R.string.product_stock_level_error),
        content = {},
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = arrayOf<@Composable (Modifier) -> Unit>(
            { _ ->
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onDismiss) { { onDismiss?.invoke() } }
                ) {
                    Text(text = stringResource(R.string.ok))
                }
            }
        )
    )
}
