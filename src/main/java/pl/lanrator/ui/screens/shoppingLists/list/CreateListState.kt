/*
 * Holds the list-creation screen's state: a loading flag, an optional list, suggestions and a
 * quantity per offer.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.SuggestionResponse

data class CreateListState (
    val isLoading: Boolean = false,
    val shoppingList: ShoppingList? = null,
    val suggestions: List<SuggestionResponse>? = listOf(),
    val counts: MutableMap<Offer, Double> = HashMap()
)
