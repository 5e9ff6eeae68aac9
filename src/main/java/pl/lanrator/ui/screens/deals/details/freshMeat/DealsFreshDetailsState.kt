/*
 * Immutable deal-details state whose product list is split into top and normal sublists at
 * construction, so every copy recomputes both.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.offer.Offer

data class DealsFreshDetailsState(
    val searchQuery: String = "",
    val isFiltering: Boolean = false,
    val showDataLoader: Boolean = false,
    val dealDetailProducts: List<DealDetailProduct> = emptyList(),
    val dealDetailHeader: DealDetailHeader? = null,
    val dealBonusInfo: DealBonusInfo? = null,
    val offers: Map<String, Offer> = emptyMap(),
) {
    /**
     * A null top flag fails this filter, so the two sublists never overlap and together hold every
     * product.
     */
    val dealDetailTopProducts: List<DealDetailProduct> =
        dealDetailProducts.filter { it.top ?: false }
    /**
     * Products with a null top flag count as normal.
     */
    val dealDetailNormalProducts: List<DealDetailProduct> =
        dealDetailProducts.filter { it.top != true }
}
