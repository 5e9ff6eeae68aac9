package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.runtime.Composable

/**
 * Composable singleton lambda #2 - visible alert with no-op callbacks.
 */
internal val ProductsNotSavedAlertPreview: @Composable () -> Unit =
    @Composable {
        // Always visible, and its callbacks ignore input, so this instance shows the layout only
        // and never closes.
        ProductsNotSavedAlert(
            showDialog = true,
            onReject = {},
            onDismiss = {},
        )
    }
