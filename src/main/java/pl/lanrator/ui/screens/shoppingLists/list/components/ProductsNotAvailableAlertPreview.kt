package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.runtime.Composable

/**
 * Composable singleton lambda #1 - visible alert with a no-op dismiss callback.
 */
internal val ProductsNotAvailableAlertPreview: @Composable () -> Unit =
    @Composable {
        // The title is a fixed literal rather than a string resource, so it is never translated
        // and only fills this fixed rendering.
        ProductsNotAvailableAlert(
            mode = "Dostawa",
            showDialog = true,
            onDismiss = {},
        )
    }
