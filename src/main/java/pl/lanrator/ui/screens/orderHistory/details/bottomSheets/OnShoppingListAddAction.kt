/*
 * Sealed action: add products to an existing ShoppingList, or create one under a given name;
 * products default to null.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.shoppingLists.ShoppingList

sealed class OnShoppingListAddAction {
    data class AddToExisting(val shoppingList: ShoppingList?, val products: List<OrderPosition>? = null): OnShoppingListAddAction()
    data class CreateNew(val name: String, val products: List<OrderPosition>? = null): OnShoppingListAddAction()
}
