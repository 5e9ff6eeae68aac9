package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingErrorDialog

// Both dialog actions simply close the preview dialog.
internal val orderDiscardingErrorDialogPreview: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit =
    { onDismiss, onClick ->
        OrderDiscardingErrorDialog(
            onDismiss = { onDismiss() },
            onConfirm = { onDismiss() }
        )
    }
