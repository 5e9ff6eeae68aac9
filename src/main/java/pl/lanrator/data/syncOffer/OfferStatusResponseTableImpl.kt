/*
 * Maps OfferStatusResponse onto the OfferStatus table, storing id directly and flattening both
 * nested OfferStatusDetails into the same row through prefixed embedded mappings. Getters cast
 * mapping entries back to their types, so keys and casts must stay in step.
 */
package pl.lanrator.data.syncOffer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferStatusResponseTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "id" pairWithDatabaseProperty "id",
    "deliveryOfferStatus" to OfferStatusDetailsEmbedImpl().withPrefix("Delivery", separator = ""),
    "hallOfferStatus" to OfferStatusDetailsEmbedImpl().withPrefix("Hall", separator = "")
  )
) : DatabaseTable<OfferStatusResponse>(OfferStatusResponse::class.java) {
  override val tableName: String = "OfferStatus"

  val id: DatabaseProperty
    get() = get("id") as DatabaseProperty
  val deliveryOfferStatus: OfferStatusDetailsEmbedImpl
    get() = get("deliveryOfferStatus") as OfferStatusDetailsEmbedImpl
  val hallOfferStatus: OfferStatusDetailsEmbedImpl
    get() = get("hallOfferStatus") as OfferStatusDetailsEmbedImpl

  override val allProperties: List<DatabaseProperty> = mapProperties(id, deliveryOfferStatus, hallOfferStatus)

  override fun withPrefix(prefix: String, separator: String): OfferStatusResponseTableImpl =
    copy(withPrefix(mapping, prefix + separator))
}
