/*
 * Holds a shopping list screen's product state: selected and to-delete sets, current and initial
 * counts, and flags for loading and user edits.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer

data class ShoppingListState(
    val selected: Set<ShoppingListProductsWithOffer> = emptySet(),
    val toDelete: Set<ShoppingListProductsWithOffer> = emptySet(),
    val counts: MutableMap<ShoppingListProductsWithOffer, Double> = HashMap(),
    var productWasLoaded: Boolean = false,
    val initValues: MutableMap<ShoppingListProductsWithOffer, Double> = HashMap(),
    val userEditItem: Boolean = false
)
