package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.runtime.Composable

/**
 * Composable singleton lambda #4 - visible alert with no-op callbacks.
 */
internal val ConfirmChangesAlertPreview: @Composable () -> Unit =
    @Composable {
        // Forcing it visible with empty callbacks shows the dialog statically, so tapping either
        // button does nothing.
        ConfirmChangesAlert(
            visible = true,
            onApprove = {},
            onDismiss = {},
        )
    }
