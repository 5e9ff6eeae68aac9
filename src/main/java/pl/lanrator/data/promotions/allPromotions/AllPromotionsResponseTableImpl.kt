/*
 * Describes the AllPromotionsResponse table. The mapping pairs each field name with a stored name,
 * and each one is read back as a DatabaseProperty through a getter.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class AllPromotionsResponseTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "autoIncrement" to "autoIncrement",
    "lastSync" to "lastSync",
    "removedPromotions" to "removedPromotions",
  )
) : DatabaseTable<AllPromotionsResponse>(AllPromotionsResponse::class.java) {
  override val tableName: String = "AllPromotionsResponse"

  override val allProperties: List<DatabaseProperty> =
      mapProperties(autoIncrement, lastSync, removedPromotions)

  /**
   * Each getter casts the result of get, so a result of any other type throws ClassCastException
   * when it is accessed.
   */
  val autoIncrement: DatabaseProperty
      get() = get("autoIncrement") as DatabaseProperty

  val lastSync: DatabaseProperty
      get() = get("lastSync") as DatabaseProperty

  val removedPromotions: DatabaseProperty
      get() = get("removedPromotions") as DatabaseProperty

  /**
   * The prefix and separator are concatenated before the base withPrefix sees them, and the copy
   * keeps tableName while taking the new mapping.
   */
  override fun withPrefix(prefix: String, separator: String): AllPromotionsResponseTableImpl =
      copy(withPrefix(mapping, prefix + separator))
}
