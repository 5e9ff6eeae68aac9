/*
 * Supplies a composable lambda that renders ModeNotConfiguredDialog and routes its dismissal to
 * the caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialog

/**
 * Passes isVisible as a constant true instead of taking it from the caller.
 */
internal val modeNotConfiguredDialogPreview: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit =
    { onDismiss, onClick ->
        ModeNotConfiguredDialog(
            isVisible = true,
            onDismiss = { onDismiss() }
        )
    }
