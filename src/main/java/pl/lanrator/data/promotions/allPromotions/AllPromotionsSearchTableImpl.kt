/*
 * Describes the AllPromotionsSearch table and covers all four of its fields. Getters resolve each
 * field through get, and withPrefix returns a renamed copy.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class AllPromotionsSearchTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "autoIncrement" to "autoIncrement",
    "promotionId" to "promotionId",
    "position" to "position",
    "kind" to "kind",
  )
) : DatabaseTable<AllPromotionsSearch>(AllPromotionsSearch::class.java) {
  override val tableName: String = "AllPromotionsSearch"

  /**
   * Built from the getters at construction, so a prefixed copy computes its own list from the new
   * mapping.
   */
  override val allProperties: List<DatabaseProperty> = mapProperties(autoIncrement, promotionId,
      position, kind)

  val autoIncrement: DatabaseProperty
      get() = get("autoIncrement") as DatabaseProperty

  val promotionId: DatabaseProperty
      get() = get("promotionId") as DatabaseProperty

  val position: DatabaseProperty
      get() = get("position") as DatabaseProperty

  val kind: DatabaseProperty
      get() = get("kind") as DatabaseProperty

  /**
   * For example, prefix "s" and separator "_" reach the base helper as "s_".
   */
  override fun withPrefix(prefix: String, separator: String): AllPromotionsSearchTableImpl =
      copy(withPrefix(mapping, prefix + separator))
}
