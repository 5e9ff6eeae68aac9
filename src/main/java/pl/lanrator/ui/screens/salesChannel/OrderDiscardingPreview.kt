/*
 * Renders the order discarding dialog with a fixed first argument of 2, and routes both its
 * dismiss and click actions to onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingDialog

internal object OrderDiscardingPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        // Both remembered wrappers call onDismiss, so either action has the same effect.
        OrderDiscardingDialog(
            2,
            onDismiss = remember(onDismiss) { { onDismiss() } },
            onClick = remember(onDismiss) { { onDismiss() } },
        )
    }
}
