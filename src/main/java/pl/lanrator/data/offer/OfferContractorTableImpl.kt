/*
 * Describes the OfferContractor database table as a mapping from property names to column names, a
 * list of all properties, and typed accessors that look entries up by name. withPrefix gives a new
 * copy with a rewritten mapping, so an aliased table can be used without replacing the mapping of
 * the shared instance.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Every key equals its value, so each column name matches its property name until a prefix is
 * applied.
 */
data class OfferContractorTableImpl(override val mapping: Map<String, Any> = mapOf(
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
)): DatabaseTable<OfferContractor>(OfferContractor::class.java) {
  override val tableName = "OfferContractor"
  /**
   * Built from the accessors below, so the mapping is read while this list is made; adding a
   * property means adding it to the mapping, this list and an accessor.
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
  override fun withPrefix(prefix: String, separator: String): OfferContractorTableImpl {
    // Prefix and separator are joined first: prefix "oc" with separator "." passes "oc." to the
    // base withPrefix.
    return this.copy(mapping=withPrefix(this.mapping, prefix + separator))
  }

  /**
   * Each accessor calls get on every read and casts the result, nothing is cached.
   */
  val assortmentFilters: DatabaseProperty
    get() = get("assortmentFilters") as DatabaseProperty
  val assortmentId: DatabaseProperty
    get() = get("assortmentId") as DatabaseProperty
  val assortmentName: DatabaseProperty
    get() = get("assortmentName") as DatabaseProperty
  val discount: DatabaseProperty
    get() = get("discount") as DatabaseProperty
  val excludedFromBudget: DatabaseProperty
    get() = get("excludedFromBudget") as DatabaseProperty
  val extraCentralWarehouse: DatabaseProperty
    get() = get("extraCentralWarehouse") as DatabaseProperty
  val extraMarginRefund: DatabaseProperty
    get() = get("extraMarginRefund") as DatabaseProperty
  val productId: DatabaseProperty
    get() = get("productId") as DatabaseProperty
  val saleUnit: DatabaseProperty
    get() = get("saleUnit") as DatabaseProperty
  val sapStatus: DatabaseProperty
    get() = get("sapStatus") as DatabaseProperty
  val tradeAction: DatabaseProperty
    get() = get("tradeAction") as DatabaseProperty
  val tradeActions: DatabaseProperty
    get() = get("tradeActions") as DatabaseProperty
}
