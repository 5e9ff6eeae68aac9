/*
 * Opens the add-product bottom sheet when the connectivity state reports a connection, and
 * otherwise asks for the no-internet dialog instead.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun expandProductSheetIfConnected(
    newComplaintStepTwoAddProductState: BottomSheetState,
    connectivityState: State<Boolean>,
    showNoInternetDialog: MutableState<Boolean>
) {
    if (NewComplaintScreen.isConnected(connectivityState)) {
        newComplaintStepTwoAddProductState.expand()
    } else {
        // When offline, the sheet stays closed and only the dialog flag is set to true; nothing
        // here resets it.
        NewComplaintScreen.setShowNoInternetDialog(showNoInternetDialog, true)
    }
}
