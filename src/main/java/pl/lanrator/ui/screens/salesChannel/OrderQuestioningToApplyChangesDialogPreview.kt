package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderQuestioningToApplyChangesDialog

// Both dialog actions simply close the preview dialog.
internal val orderQuestioningToApplyChangesDialogPreview: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit =
    { onDismiss, onClick ->
        OrderQuestioningToApplyChangesDialog(
            onDismiss = { onDismiss() },
            onConfirm = { onDismiss() }
        )
    }
