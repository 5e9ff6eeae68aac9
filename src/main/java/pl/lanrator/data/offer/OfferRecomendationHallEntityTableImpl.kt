/*
 * Mirrors the plain entity table for OfferRecomendationHallEntity. It uses the same six delegated
 * accessors and its own fixed table name, and withPrefix returns a copy whose mapping carries the
 * combined prefix.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferRecomendationHallEntityTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    pairWithDatabaseProperty(OfferRecomendationHallEntity::productId.name),
    pairWithDatabaseProperty(OfferRecomendationHallEntity::type.name),
    pairWithDatabaseProperty(OfferRecomendationHallEntity::text.name),
    pairWithDatabaseProperty(OfferRecomendationHallEntity::labelColour.name),
    pairWithDatabaseProperty(OfferRecomendationHallEntity::campaignId.name),
    pairWithDatabaseProperty(OfferRecomendationHallEntity::order.name),
  )
): DatabaseTable<OfferRecomendationHallEntity>(OfferRecomendationHallEntity::class.java) {
  /**
   * Delegation reads the entry named after each property, so these names must match the keys
   * created in the default mapping.
   */
  val productId: DatabaseProperty by mapping
  val type: DatabaseProperty by mapping
  val text: DatabaseProperty by mapping
  val labelColour: DatabaseProperty by mapping
  val campaignId: DatabaseProperty by mapping
  val order: DatabaseProperty by mapping

  override val tableName: String = "OfferRecomendationHallEntity"

  /**
   * Passes prefix + separator as one string and returns a new instance; the original mapping stays
   * in place.
   */
  override fun withPrefix(prefix: String, separator: String): OfferRecomendationHallEntityTableImpl {
    return copy(mapping = withPrefix(this.mapping, prefix + separator))
  }

  /**
   * Evaluated once when the object is constructed, in the order the accessors are listed here.
   */
  override val allProperties: List<DatabaseProperty>  = mapProperties(
    productId,
    type,
    text,
    labelColour,
    campaignId,
    order,
  )


}
