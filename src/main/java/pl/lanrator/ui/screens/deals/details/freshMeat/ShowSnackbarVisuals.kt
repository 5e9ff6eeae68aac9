/*
 * Replaces any visible snackbar with a custom one, suspending until that new snackbar is gone.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals

suspend fun showSnackbarVisuals(snackbarHostState: MutableState<SnackbarHostState>) {
    // Without this, the new snackbar would wait behind the current one.
    dismissCurrentSnackbar(snackbarHostState)
    snackbarHostState.value.showSnackbar(CustomSnackBarVisuals())
}
