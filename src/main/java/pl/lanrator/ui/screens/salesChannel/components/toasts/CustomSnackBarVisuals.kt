/*
 * Supplies fixed snackbar visuals: a short-duration, empty message with no action label and no
 * dismiss action.
 */
package pl.lanrator.ui.screens.salesChannel.components.toasts

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

class CustomSnackBarVisuals(toastTypes: CustomToastTypes? = null) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val duration: SnackbarDuration = SnackbarDuration.Short
    override val message: String = ""
    override val withDismissAction: Boolean = false
}
