/*
 * Describes the database table for AllPromotionsResponseHall. A name mapping backs one
 * DatabaseProperty per stored field, and withPrefix yields a renamed copy.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class AllPromotionsResponseHallTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "autoIncrement" to "autoIncrement",
    "lastSync" to "lastSync",
    "removedPromotions" to "removedPromotions",
  )
) : DatabaseTable<AllPromotionsResponseHall>(AllPromotionsResponseHall::class.java) {
  override val tableName: String = "AllPromotionsResponseHall"

  /**
   * Lists the three mapped properties, while the entity's promotions list has no entry here.
   */
  override val allProperties: List<DatabaseProperty> =
      mapProperties(autoIncrement, lastSync, removedPromotions)

  val autoIncrement: DatabaseProperty
      get() = get("autoIncrement") as DatabaseProperty

  val lastSync: DatabaseProperty
      get() = get("lastSync") as DatabaseProperty

  val removedPromotions: DatabaseProperty
      get() = get("removedPromotions") as DatabaseProperty

  /**
   * Joins prefix and separator, so "h" and "." give "h.", and returns a copy that leaves this
   * table unchanged.
   */
  override fun withPrefix(prefix: String, separator: String): AllPromotionsResponseHallTableImpl =
      copy(withPrefix(mapping, prefix + separator))
}
