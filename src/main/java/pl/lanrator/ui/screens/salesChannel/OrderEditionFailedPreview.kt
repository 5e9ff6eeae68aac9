/*
 * Renders the failed order edit dialog, and sends both its dismiss and confirm actions to the
 * caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionFailedDialog

internal object OrderEditionFailedPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        // The wrappers are remembered keyed on onDismiss and stay stable until it changes.
        OrderEditionFailedDialog(
            onDismiss = remember(onDismiss) { { onDismiss() } },
            onConfirm = remember(onDismiss) { { onDismiss() } },
        )
    }
}
