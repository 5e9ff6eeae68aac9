/*
 * Supplies a composable lambda that shows ModeChangeApproveDialog for BasketType.Base and forwards
 * the dialog's dismissal to the caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialog

/**
 * Has the same (onDismiss, onClick) composable type as the other dialog previews in this package.
 */
internal val modeChangeApproveDialogPreview: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit =
    { onDismiss, onClick ->
        ModeChangeApproveDialog(
            mode = BasketType.Base,
            onDismiss = { onDismiss() },
        )
    }
