/*
 * Opens the products bottom sheet only when connected; when offline it raises the no-internet
 * dialog flag instead.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun NewComplaintScreen.openProductsSheetIfOnline(
    connectivityState: State<Boolean>,
    showNoInternetDialog: MutableState<Boolean>,
    productsSheetState: BottomSheetState,
) {
    if (!connectivityState.value) {
        // Only raises the flag; nothing here clears it or retries the expand.
        showNoInternetDialog.value = true
    } else {
        productsSheetState.expand()
    }
}
