/*
 * Describes the SalesRepOffer table as a mapping from each SalesRepOffer field name to a key,
 * which by default equals the field name. The fields are exposed as typed DatabaseProperty
 * accessors and collected in allProperties. withPrefix rebuilds the mapping through the base class
 * and returns a new copy, so the shared instance stays untouched.
 */
package pl.lanrator.data.salesRep.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class SalesRepOfferTableImpl(override val mapping: Map<String, Any> = mapOf(
    "productId" to "productId",
    "packageQuantity" to "packageQuantity",
    "discount" to "discount",
    "assortmentId" to "assortmentId",
    "assortmentName" to "assortmentName",
    "assortmentFilters" to "assortmentFilters",
    "sapStatus" to "sapStatus",
    "centralWarehouse" to "centralWarehouse"
)) : DatabaseTable<SalesRepOffer>(SalesRepOffer::class.java) {
    override val tableName = "SalesRepOffer"
    /**
     * Built once at construction from the getters below; a prefixed copy goes through the
     * constructor again, so it rebuilds this list from its own mapping.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(*arrayOf(
        productId,
        packageQuantity,
        discount,
        assortmentId,
        assortmentName,
        assortmentFilters,
        sapStatus,
        centralWarehouse
    ))

    override fun withPrefix(prefix: String, separator: String) = copy(mapping = withPrefix(mapping, prefix + separator))

    /**
     * These getters have no backing field, so each access calls get again; the cast throws if the
     * stored value is not a DatabaseProperty.
     */
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val packageQuantity: DatabaseProperty get() = get("packageQuantity") as DatabaseProperty
    val discount: DatabaseProperty get() = get("discount") as DatabaseProperty
    val assortmentId: DatabaseProperty get() = get("assortmentId") as DatabaseProperty
    val assortmentName: DatabaseProperty get() = get("assortmentName") as DatabaseProperty
    val assortmentFilters: DatabaseProperty get() = get("assortmentFilters") as DatabaseProperty
    val sapStatus: DatabaseProperty get() = get("sapStatus") as DatabaseProperty
    val centralWarehouse: DatabaseProperty get() = get("centralWarehouse") as DatabaseProperty
}
