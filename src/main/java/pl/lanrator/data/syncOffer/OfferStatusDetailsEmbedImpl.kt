/*
 * Describes how OfferStatusDetails is stored inside another table's row, with each field mapped to
 * a database property. withPrefix renames the columns so one owner can embed several copies.
 */
package pl.lanrator.data.syncOffer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferStatusDetailsEmbedImpl(
  override val mapping: Map<String, Any> = mapOf(
    "offerDate" pairWithDatabaseProperty "offerDate",
    "status" pairWithDatabaseProperty "status"
  )
) : DatabaseTable<OfferStatusDetails>(OfferStatusDetails::class.java) {
  val offerDate: DatabaseProperty
    get() = get("offerDate") as DatabaseProperty
  val status: DatabaseProperty
    get() = get("status") as DatabaseProperty

  /**
   * Built from the getters, so mapping must already hold both keys; the order is offerDate, then
   * status.
   */
  override val allProperties: List<DatabaseProperty> = mapProperties(offerDate, status)

  // An embedded entity is stored inside the table of its owner
  override val tableName: String
    get() = throw IllegalStateException("Embedded entity cannot have table name")

  /**
   * Joins prefix and separator, so "Delivery" with "" gives "Delivery", and returns a copy built
   * on the rewritten mapping, leaving this instance unchanged.
   */
  override fun withPrefix(prefix: String, separator: String): OfferStatusDetailsEmbedImpl =
    copy(withPrefix(mapping, prefix + separator))
}
