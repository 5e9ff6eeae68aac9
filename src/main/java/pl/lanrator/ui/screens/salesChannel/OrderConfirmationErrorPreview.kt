/*
 * Renders the order-confirmation error dialog, where both confirming and a dismiss request end in
 * the caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationErrorDialog

internal object OrderConfirmationErrorPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        // Two separate remember calls keyed on onDismiss keep each wrapper stable across
        // recompositions.
        OrderConfirmationErrorDialog(
            onConfirm = remember(onDismiss) { { onDismiss() } },
            onDismissRequest = remember(onDismiss) { { onDismiss() } },
        )
    }
}
