/*
 * Supplies a composable lambda that renders SendingFormRequestErrorDialog, whose primary action
 * runs the caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.dialog.SendingFormRequestErrorDialog

/**
 * Has the same (onDismiss, onClick) type as the sibling previews, so callers can hold any of them
 * in one slot.
 */
internal val sendingFormRequestErrorDialogPreview: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit =
    { onDismiss, onClick ->
        SendingFormRequestErrorDialog(
            onPrimary = { onDismiss() }
        )
    }
