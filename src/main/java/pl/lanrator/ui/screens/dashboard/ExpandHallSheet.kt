package pl.lanrator.ui.screens.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import pl.lanrator.data.db.UserSession
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

// Expands the hall sheet when a hall is set, otherwise opens the mode dialog
private suspend fun expandHallSheet(
    hallBottomSheetState: BottomSheetState,
    session: State<UserSession?>,
    openDialog: MutableState<Boolean>,
) {
    // A hall id that is null and one that is an empty string both count as no hall.
    if (session.value?.hallId.isNullOrEmpty().not()) {
        hallBottomSheetState.expand()
    } else {
        openDialog.value = true
    }
}
