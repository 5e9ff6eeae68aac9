/*
 * Maps BasketItemWeighted to the table "BasketItemWeighted" for the DatabaseTable layer, adding
 * weight and last-scan columns. Accessors fetch entries by name and cast them, allProperties
 * collects them once at construction, and withPrefix builds renamed copies.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Entries use to, except "wareId", which is paired with "productId" through
 * pairWithDatabaseProperty.
 */
data class BasketItemWeightedTableImpl(
  override val mapping: Map<String, Any> = mapOf("ownerId" to "ownerId",
      "wareId" pairWithDatabaseProperty "productId", "type" to "type",
      "productType" to "productType",
      "weightedSum" to "weightedSum",
      "lastScanWeight" to "lastScanWeight",
      "lastScanDate" to "lastScanDate",
      "basketKey" to "basketKey")
) : DatabaseTable<BasketItemWeighted>(BasketItemWeighted::class.java) {
  val basketKey: DatabaseProperty
    get() = this["basketKey"] as DatabaseProperty

  val lastScanDate: DatabaseProperty
    get() = this["lastScanDate"] as DatabaseProperty

  val lastScanWeight: DatabaseProperty
    get() = this["lastScanWeight"] as DatabaseProperty

  val ownerId: DatabaseProperty
    get() = this["ownerId"] as DatabaseProperty

  val productId: DatabaseProperty
    get() = this["productId"] as DatabaseProperty

  val productType: DatabaseProperty
    get() = this["productType"] as DatabaseProperty

  val type: DatabaseProperty
    get() = this["type"] as DatabaseProperty

  val weightedSum: DatabaseProperty
    get() = this["weightedSum"] as DatabaseProperty

  override val tableName: String = "BasketItemWeighted"

  /**
   * Built from the accessors during construction, so a bad mapping fails here rather than on first
   * use.
   */
  override val allProperties: List<DatabaseProperty> =
      mapProperties(ownerId, productId, type, productType, weightedSum, lastScanWeight,
      lastScanDate, basketKey)

  /**
   * Prefix and separator are joined before the mapping is rewritten, so "w" and "_" give "w_".
   */
  override fun withPrefix(prefix: String, separator: String):
      pl.lanrator.data.db.BasketItemWeightedTableImpl = copy(this.mapping.withPrefix(prefix +
      separator))
}
