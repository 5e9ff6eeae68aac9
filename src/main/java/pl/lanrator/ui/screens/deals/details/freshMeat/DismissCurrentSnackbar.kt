/*
 * Dismisses whatever snackbar the held host is showing, or does nothing when none is.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

fun dismissCurrentSnackbar(snackbarHostState: MutableState<SnackbarHostState>) {
    snackbarHostState.value.currentSnackbarData?.dismiss()
}
