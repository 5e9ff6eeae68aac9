package pl.lanrator.ui.screens.velviLio

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * Opens the hall selection flow. If the current user already has a hall assigned, the hall picker
 * bottom sheet is expanded; otherwise [openDialog] is set so the dialog is shown instead.
 */

suspend fun openHallSheet(
    hallBottomSheetState: BottomSheetState,
    state: State<VelviLioState>,
    openDialog: MutableState<Boolean>
) {
    // A null user, null hallId and empty hallId all count as no hall, so each of them opens the
    // dialog instead of the sheet.
    if (state.value.currentUser?.hallId.isNullOrEmpty()) {
        openDialog.value = true
    } else {
        hallBottomSheetState.expand()
    }
}
