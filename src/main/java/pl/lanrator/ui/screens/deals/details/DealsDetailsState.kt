/*
 * Immutable screen state that splits its products into top and normal lists each time a copy is
 * created.
 */
package pl.lanrator.ui.screens.deals.details

import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.offer.Offer

data class DealsDetailsState(
    val searchQuery: String = "",
    val isFiltering: Boolean = false,
    val showDataLoader: Boolean = false,
    val showNoInternetConnectionAlert: Boolean = false,
    val dealDetailProducts: List<DealDetailProduct> = emptyList(),
    val offers: Map<String, Offer> = emptyMap()
) {
    /**
     * Products whose top flag is null count as normal.
     */
    val dealDetailTopProducts = dealDetailProducts.filter { product -> product.top == true }
    /**
     * Each product lands in exactly one of the two lists, and both lists keep the input order.
     */
    val dealDetailNormalProducts = dealDetailProducts.filter { product -> product.top != true }
}
