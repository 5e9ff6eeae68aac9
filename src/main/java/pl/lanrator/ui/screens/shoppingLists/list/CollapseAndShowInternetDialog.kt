package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

// Collapses the bottom sheet, then shows the third dialog when online or the no-connection dialog.
internal suspend fun collapseAndShowInternetDialog(
    bottomSheet: BottomSheetState,
    isInternet: State<Boolean>,
    dialogState: MutableState<ShoppingListDialogsVisible>,
) {
    // Collapse completes first, and isInternet is read afterwards, so connectivity is checked at
    // the moment the dialog opens.
    bottomSheet.collapse()
    dialogState.value =
        if (isInternet.value) {
            dialogState.value.copy(changeListNameDialog = true)
        } else {
            dialogState.value.copy(noInternetConnectionDialog = true)
        }
}
