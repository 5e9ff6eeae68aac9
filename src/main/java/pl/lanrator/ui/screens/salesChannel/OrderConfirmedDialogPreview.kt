package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmedDialog

// Both dialog actions simply close the preview dialog.
internal val orderConfirmedDialogPreview: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit =
    { onDismiss, onClick ->
        OrderConfirmedDialog(
            1,
            onDismissRequest = { onDismiss() },
            onConfirm = { onDismiss() }
        )
    }
