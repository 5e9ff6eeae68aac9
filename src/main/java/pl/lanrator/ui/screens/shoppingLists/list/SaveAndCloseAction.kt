package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.State
import pl.lanrator.ui.navigation.HurtNavigator

class SaveAndCloseAction(
    private val navigator: HurtNavigator,
    private val stateDelegate: State<CreateListState>,
    private val viewModel: CreateListViewModel,
) {
    suspend operator fun invoke() {
        val shoppingList = stateDelegate.value.shoppingList
        // With no list in state nothing is saved, but the screen is still popped. A failed save
        // keeps the screen open with its edits.
        if (shoppingList != null) {
            if (!viewModel.updateShoppingList(shoppingList)) return
        }
        // Runs after the update finishes, since invoke suspends until then.
        navigator.pop()
    }
}
