/*
 * Pairs a shopping list with its editable list of products.
 */
package pl.lanrator.data.shoppingLists

data class ShoppingListWithProducts(
    var shoppingList: ShoppingList,
    var products: MutableList<ShoppingListProduct>,
)
