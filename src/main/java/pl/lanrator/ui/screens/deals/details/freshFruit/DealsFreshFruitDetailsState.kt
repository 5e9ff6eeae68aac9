package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.deals.ProgressBar
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.screens.deals.components.details.freshFruit.HighlightTreshold

data class DealsFreshFruitDetailsState(
    val searchQuery: String = "",
    val isFiltering: Boolean = false,
    val showDataLoader: Boolean = true,
    val showNoInternetConnectionAlert: Boolean = false,
    val tresholdCurrentValue: Double = 0.0,
    val highlightTreshold: HighlightTreshold? = null,
    val completedTreshold: ProgressBar? = null,
    val tresholdIndex: Int = -1,
    val dealDetailProducts: List<DealDetailProduct> = listOf(),
    val offers: Map<String, Offer> = mapOf(),
    val dealDetailHeader: DealDetailHeader? = null,
    val dealBonusInfo: DealBonusInfo? = null,
) {
    /**
     * Both lists are computed once per instance, so every copy() with new products refilters them.
     * Products with a null top flag count as normal.
     */
    val dealDetailTopProducts = dealDetailProducts.filter { it.top == true }
    val dealDetailNormalProducts = dealDetailProducts.filter { it.top != true }
}
