/*
 * Lists the fields shared by the contractor and delivery offer classes, so callers can read either
 * one through a single type.
 */
package pl.lanrator.data.offer

import pl.lanrator.domain.database.converters.AssortmentFilters

interface OfferContractorDefinition {
    /**
     * productId is the only non-null field; every other one may be null.
     */
    val productId: String
    val assortmentId: Int?
    val assortmentName: String?
    val assortmentFilters: AssortmentFilters?
    val discount: String?
    val saleUnit: Double?
    val sapStatus: SapStatus?
    val extraMarginRefund: Boolean?
    val extraCentralWarehouse: Boolean?
    val tradeAction: String?
    val tradeActions: TradeActions?
    val excludedFromBudget: Boolean?
}
