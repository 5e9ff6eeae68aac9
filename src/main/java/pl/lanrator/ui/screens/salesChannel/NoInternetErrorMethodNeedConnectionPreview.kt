/*
 * Renders the dialog for a method that needs a connection, and wires its primary action to the
 * caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection

internal object NoInternetErrorMethodNeedConnectionPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        // The wrapper lambda is rebuilt only when onDismiss changes, not on every recomposition.
        NoInternetErrorDialogMethodNeedConnection(
            onPrimary = remember(onDismiss) { { onDismiss() } },
        )
    }
}
