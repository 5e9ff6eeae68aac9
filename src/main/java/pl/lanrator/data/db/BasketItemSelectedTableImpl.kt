/*
 * Describes the "BasketItemSelected" table to the DatabaseTable layer. A name mapping feeds typed
 * accessors for each column, allProperties collects those accessors once, and withPrefix yields
 * renamed copies.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BasketItemSelectedTableImpl(
  override val mapping: Map<String, Any> = mapOf("ownerId" to "ownerId",
      "wareId" pairWithDatabaseProperty "productId", "type" to "type",
      "productType" to "productType",
      "isSelected" to "isSelected",
      "basketKey" to "basketKey")
) : DatabaseTable<BasketItemSelected>(BasketItemSelected::class.java) {
  /**
   * Each accessor looks up its entry by name, and the cast throws if that entry is not a
   * DatabaseProperty.
   */
  val basketKey: DatabaseProperty
    get() = this["basketKey"] as DatabaseProperty

  val ownerId: DatabaseProperty
    get() = this["ownerId"] as DatabaseProperty

  val productId: DatabaseProperty
    get() = this["productId"] as DatabaseProperty

  val productType: DatabaseProperty
    get() = this["productType"] as DatabaseProperty

  val type: DatabaseProperty
    get() = this["type"] as DatabaseProperty

  val isSelected: DatabaseProperty
    get() = this["isSelected"] as DatabaseProperty

  override val tableName: String = "BasketItemSelected"

  override val allProperties: List<DatabaseProperty> = mapProperties(ownerId,
      productId, type, productType, isSelected, basketKey)

  /**
   * Returns a new table and leaves this one unchanged, passing prefix and separator joined, so
   * "sel" and "." give "sel.".
   */
  override fun withPrefix(prefix: String, separator: String):
      pl.lanrator.data.db.BasketItemSelectedTableImpl = copy(this.mapping.withPrefix(prefix +
      separator))
}
