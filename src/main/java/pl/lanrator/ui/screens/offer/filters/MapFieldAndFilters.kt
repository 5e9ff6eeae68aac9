/*
 * Pairs each offer table column with the values to filter it by. Only columns that actually have
 * filter values are kept.
 */
package pl.lanrator.ui.screens.offer.filters

internal fun mapFieldAndFilters(
    productIds: List<String>,
    manufacturerNames: List<String>,
    manufacturerBrands: List<String>,
    tradeActions: List<String>,
    tradeActionsList: List<String>,
): List<OfferOfflineFilters.OfferFilteredValues.FieldAndFilters> {
    // The order is fixed: product id, manufacturer name, brand, trade action, then the trade
    // actions list. Each of these is its own column.
    return listOf(
        OfferOfflineFilters.OfferFilteredValues.FieldAndFilters(field = OfferOfflineFilters.offerTable.productId, filters = productIds),
        OfferOfflineFilters.OfferFilteredValues.FieldAndFilters(field = OfferOfflineFilters.offerTable.manufacturerName, filters = manufacturerNames),
        OfferOfflineFilters.OfferFilteredValues.FieldAndFilters(field = OfferOfflineFilters.offerTable.manufacturerBrand, filters = manufacturerBrands),
        OfferOfflineFilters.OfferFilteredValues.FieldAndFilters(field = OfferOfflineFilters.offerTable.tradeAction, filters = tradeActions),
        OfferOfflineFilters.OfferFilteredValues.FieldAndFilters(field = OfferOfflineFilters.offerTable.tradeActions, filters = tradeActionsList)
    ).filterNot {
        // Columns with no values are dropped. If only productIds = ["1"] is non-empty, one pair
        // remains; if every list is empty, the result is empty.
        it.filters.isEmpty()
    }
}
