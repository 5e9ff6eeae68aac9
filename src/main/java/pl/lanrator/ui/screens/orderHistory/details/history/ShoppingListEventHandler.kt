/*
 * Copies the exists flag from shopping list create events into view state.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.domain.services.ShoppingListsService

/**
 * Records in the state whether the shopping list exists.
 */
private suspend fun OrderHistoryDetailsViewModel.onShoppingListEvent(
    it: ShoppingListsService.ShoppingListServiceEvents,
) {
    // Every other event type leaves the state unchanged.
    if (it is ShoppingListsService.ShoppingListServiceEvents.CreateShoppingList) {
        _state.update { currentState -> currentState.copy(shoppingListExists = it.shoppingListExists) }
    }
}
