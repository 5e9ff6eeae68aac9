package pl.lanrator.data.shoppingLists

/**
 * A wrapper for ShoppingList model together with a count
 */
data class ShoppingListWithCount(var shoppingList: ShoppingList, var count: Int)
