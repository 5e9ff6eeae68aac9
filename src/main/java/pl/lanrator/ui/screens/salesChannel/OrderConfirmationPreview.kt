/*
 * Renders the order confirmation dialog with a fixed first argument of 1, and routes both its
 * dismiss and click actions to onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationDialog

internal object OrderConfirmationPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        // Each wrapper is cached per onDismiss and rebuilt only when that callback changes.
        OrderConfirmationDialog(
            1,
            onDismiss = remember(onDismiss) { { onDismiss() } },
            onClick = remember(onDismiss) { { onDismiss() } },
        )
    }
}
