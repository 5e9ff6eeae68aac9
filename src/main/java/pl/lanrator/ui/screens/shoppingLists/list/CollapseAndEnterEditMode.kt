package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

// Collapses the bottom sheet, then enters edit mode when online or shows the no-connection dialog.
internal suspend fun collapseAndEnterEditMode(
    bottomSheet: BottomSheetState,
    viewModel: ShoppingListViewModel,
    isInternet: State<Boolean>,
    isEditMode: MutableState<Boolean>,
    dialogState: MutableState<ShoppingListDialogsVisible>,
) {
    // The sheet is collapsed before the state changes, so the dialog or edit mode appears only
    // after collapse() returns; a cancelled collapse leaves both untouched.
    bottomSheet.collapse()
    if (isInternet.value) {
        isEditMode.value = true
        viewModel.launchEditMode()
        viewModel.updateSelected(false)
    } else {
        // copy() keeps any other dialog flags already set and raises only the no-connection one.
        dialogState.value = dialogState.value.copy(noInternetConnectionDialog = true)
    }
}
