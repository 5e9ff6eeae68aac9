package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

// Collapses the bottom sheet, then shows the fourth dialog when online or the no-connection dialog.
internal suspend fun collapseAndShowOtherDialog(
    bottomSheet: BottomSheetState,
    isInternet: State<Boolean>,
    dialogState: MutableState<ShoppingListDialogsVisible>,
) {
    // Same order as the other collapse helpers: the state is read after collapse() returns, and
    // copy() preserves the other dialog flags.
    bottomSheet.collapse()
    dialogState.value =
        if (isInternet.value) {
            dialogState.value.copy(deleteListDialog = true)
        } else {
            dialogState.value.copy(noInternetConnectionDialog = true)
        }
}
