/*
 * Holds the shopping lists screen state: loader visibility, loaded lists with counts and
 * favorites, with the lists split by who made them.
 */
package pl.lanrator.ui.screens.shoppingLists

import pl.lanrator.data.db.Favorite
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.data.shoppingLists.ShoppingListWithCount

data class ShoppingListsState(
    val showDataLoader: Boolean = false,
    val shoppingListWithProducts: List<ShoppingListWithCount>? = emptyList(),
    val favorites: List<Favorite> = emptyList()
) {
    /**
     * Both splits are computed when each instance is built; a null list leaves both null, and
     * User-type lists go here while every other type goes to recommended.
     */
    val mineShoppingList: List<ShoppingListWithCount>? = shoppingListWithProducts?.filter { it.shoppingList.type is ShoppingListType.User }
    val recommendedList: List<ShoppingListWithCount>? = shoppingListWithProducts?.filter { it.shoppingList.type !is ShoppingListType.User }
}
