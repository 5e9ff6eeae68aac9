/*
 * Maps BasketItem to the DatabaseTable layer under the table name "BasketItem". The mapping pairs
 * property names with column names, and each accessor fetches its DatabaseProperty by name.
 * allProperties fixes the list of columns once, when the instance is built. withPrefix builds
 * renamed copies for use alongside other tables.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Every entry but one pairs a name with itself using to. "wareId" is paired with "productId"
 * through pairWithDatabaseProperty instead.
 */
data class BasketItemTableImpl(
  override val mapping: Map<String, Any> = mapOf("ownerId" to "ownerId",
      "wareId" pairWithDatabaseProperty "productId", "type" to "type",
      "count" to "count",
      "productType" to "productType",
      "compositeKey" to "compositeKey",
      "localCreated" to "localCreated",
      "localUserModified" to "localUserModified",
      "basketKey" to "basketKey")
) : DatabaseTable<BasketItem>(BasketItem::class.java) {
  val basketKey: DatabaseProperty
    get() = this["basketKey"] as DatabaseProperty

  val compositeKey: DatabaseProperty
    get() = this["compositeKey"] as DatabaseProperty

  val count: DatabaseProperty
    get() = this["count"] as DatabaseProperty

  val localCreated: DatabaseProperty
    get() = this["localCreated"] as DatabaseProperty

  val localUserModified: DatabaseProperty
    get() = this["localUserModified"] as DatabaseProperty

  val ownerId: DatabaseProperty
    get() = this["ownerId"] as DatabaseProperty

  val productId: DatabaseProperty
    get() = this["productId"] as DatabaseProperty

  val productType: DatabaseProperty
    get() = this["productType"] as DatabaseProperty

  val type: DatabaseProperty
    get() = this["type"] as DatabaseProperty

  override val tableName: String = "BasketItem"

  /**
   * Evaluated once during construction, calling each accessor in the listed order, so a missing
   * entry makes its cast fail right here.
   */
  override val allProperties: List<DatabaseProperty> =
      mapProperties(ownerId, productId, type, count, productType, compositeKey, localCreated,
      localUserModified, basketKey)

  /**
   * Prefix and separator are joined before the mapping is rewritten, so "b" and "." pass "b.".
   */
  override fun withPrefix(prefix: String, separator: String):
      pl.lanrator.data.db.BasketItemTableImpl = copy(this.mapping.withPrefix(prefix +
      separator))
}
