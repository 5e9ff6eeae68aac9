/*
 * Renders the no-internet-connection error dialog and sends its primary action to the caller's
 * onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.lanrator.ui.components.dialog.NoInternetConnectionErrorDialog

internal object NoInternetConnectionErrorPreview {

    @Composable
    operator fun invoke(
        onDismiss: () -> Unit,
        onClick: () -> Unit,
    ) {
        // The wrapper is remembered per onDismiss, so recompositions reuse it until a different
        // callback arrives.
        NoInternetConnectionErrorDialog(
            onPrimary = remember(onDismiss) { { onDismiss() } },
        )
    }
}
