/*
 * Describes how OfferContractorDelivery fields map onto named database properties of the
 * OfferContractorDelivery table. The mapping map is the only state: each property getter resolves
 * its key through the inherited get on every access, and allProperties gathers all twelve getters
 * once, at construction. withPrefix returns a new instance with a rewritten mapping and leaves the
 * shared default untouched.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The default mapping pairs every key with an identical value, and the keys must match the names
 * the getters below pass to get.
 */
internal data class OfferContractorDeliveryTableImpl (override val mapping: Map<String, Any> = mapOf(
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
)): DatabaseTable<OfferContractorDelivery> (OfferContractorDelivery::class.java) {

    override fun withPrefix(prefix: String, separator: String): OfferContractorDeliveryTableImpl {
        // Prefix and separator are joined before the helper is called, so "d" and "_" give "d_".
        // Because copy builds a new instance, the receiver keeps its mapping.
        return copy(mapping = withPrefix(mapping, "$prefix$separator"))
    }

    override val tableName: String = "OfferContractorDelivery"
    /**
     * This is evaluated per instance after the constructor has set mapping, so each copy made by
     * withPrefix builds its own list.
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
     * The cast throws ClassCastException if get returns anything other than a DatabaseProperty.
     */
    val productId          get() = get("productId") as DatabaseProperty
    val assortmentId       get() = get("assortmentId") as DatabaseProperty
    val assortmentName     get() = get("assortmentName") as DatabaseProperty
    val assortmentFilters  get() = get("assortmentFilters") as DatabaseProperty
    val discount           get() = get("discount") as DatabaseProperty
    val saleUnit           get() = get("saleUnit") as DatabaseProperty
    val sapStatus          get() = get("sapStatus") as DatabaseProperty
    val extraMarginRefund  get() = get("extraMarginRefund") as DatabaseProperty
    val extraCentralWarehouse get() = get("extraCentralWarehouse") as DatabaseProperty
    val tradeAction        get() = get("tradeAction") as DatabaseProperty
    val tradeActions       get() = get("tradeActions") as DatabaseProperty
    val excludedFromBudget get() = get("excludedFromBudget") as DatabaseProperty
}
