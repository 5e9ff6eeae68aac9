/*
 * Maps OfferContractorHall fields onto named database properties of the OfferContractorHall table,
 * using the same twelve keys as the delivery table. Every getter looks its key up through the
 * inherited get each time it is read, and allProperties collects the getters when an instance is
 * created. withPrefix derives variants by returning a copy with a prefixed mapping.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Each key here is also the literal a getter below looks up, so a rename on either side must be
 * made on both.
 */
internal data class OfferContractorHallTableImpl (override val mapping: Map<String, Any> = mapOf(
    "productId" to "productId",
    "assortmentId" to "assortmentId",
    "assortmentName" to "assortmentName",
    "assortmentFilters" to "assortmentFilters",
    "discount" to "discount",
    "saleUnit" to "saleUnit",
    "sapStatus" to "sapStatus",
    "extraMarginRefund" to "extraMarginRefund",
    "extraCentralWarehouse" to "extraCentralWarehouse",
    "tradeAction" to "tradeAction",
    "tradeActions" to "tradeActions",
    "excludedFromBudget" to "excludedFromBudget"
)): DatabaseTable<OfferContractorHall> (OfferContractorHall::class.java) {

    override fun withPrefix(prefix: String, separator: String): OfferContractorHallTableImpl {
        // For example, prefix "h" with separator "." passes "h." to the inherited helper.
        return copy(mapping = withPrefix(mapping, "$prefix$separator"))
    }
    override val tableName: String = "OfferContractorHall"
    /**
     * The arguments follow declaration order, and the list is computed once per instance,
     * including each copy.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        productId,
        assortmentId,
        assortmentName,
        assortmentFilters,
        discount,
        saleUnit,
        sapStatus,
        extraMarginRefund,
        extraCentralWarehouse,
        tradeAction,
        tradeActions,
        excludedFromBudget
    )

    /**
     * If get returns anything that is not a DatabaseProperty, the cast fails here with
     * ClassCastException.
     */
    val productId          get() = get("productId") as DatabaseProperty
    val assortmentId       get() = get("assortmentId") as DatabaseProperty
    val assortmentName     get() = get("assortmentName") as DatabaseProperty
    val assortmentFilters  get() = get("assortmentFilters") as DatabaseProperty
    val discount           get() = get("discount") as DatabaseProperty
    val saleUnit              get() = get("saleUnit") as DatabaseProperty
    val sapStatus          get() = get("sapStatus") as DatabaseProperty
    val extraMarginRefund  get() = get("extraMarginRefund") as DatabaseProperty
    val extraCentralWarehouse get() = get("extraCentralWarehouse") as DatabaseProperty
    val tradeAction        get() = get("tradeAction") as DatabaseProperty
    val tradeActions       get() = get("tradeActions") as DatabaseProperty
    val excludedFromBudget get() = get("excludedFromBudget") as DatabaseProperty

}
