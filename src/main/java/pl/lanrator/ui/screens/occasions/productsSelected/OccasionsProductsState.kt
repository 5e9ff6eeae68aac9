/*
 * Immutable screen state: the loaded offers, the search results taken from them, and the occasion
 * chips still shown.
 */
package pl.lanrator.ui.screens.occasions.productsSelected

import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.offer.Offer

data class OccasionsProductsState(
    val productsList: List<Offer> = emptyList(),
    val searchProductsList: List<Offer> = emptyList(),
    val occasionChips: List<Occasion> = emptyList(),
    val isToday: Boolean = false,
)
