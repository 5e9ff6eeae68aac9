/*
 * Maps the four Flags booleans to database properties for a set embedded in another table. Getters
 * look keys up in mapping, allProperties lists all four, and withPrefix returns a copy with a
 * prefixed mapping.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class FlagsEmbedImpl(
  override val mapping: Map<String, Any> =
    mapOf(
      "isBaseBasketAllowed" to "isBaseBasketAllowed",
      "isSelfServiceBasketAllowed" to "isSelfServiceBasketAllowed",
      "isClickAndCollectAllowed" to "isClickAndCollectAllowed",
      "isComplaintsFreshAllowed" to "isComplaintsFreshAllowed"
    )
) : DatabaseTable<Flags>(Flags::class.java) {
  val isBaseBasketAllowed: DatabaseProperty get() = get("isBaseBasketAllowed") as DatabaseProperty
  val isSelfServiceBasketAllowed: DatabaseProperty get() = get("isSelfServiceBasketAllowed") as DatabaseProperty
  val isClickAndCollectAllowed: DatabaseProperty get() = get("isClickAndCollectAllowed") as DatabaseProperty
  val isComplaintsFreshAllowed: DatabaseProperty get() = get("isComplaintsFreshAllowed") as DatabaseProperty
  override val allProperties: List<DatabaseProperty> =
    mapProperties(isBaseBasketAllowed, isSelfServiceBasketAllowed, isClickAndCollectAllowed, isComplaintsFreshAllowed)

  override fun withPrefix(prefix: String, separator: String): FlagsEmbedImpl = copy(
    mapping = mapping.withPrefix(prefix + separator)
  )

  /**
   * Every read throws IllegalStateException, because an embedded set has no table name of its own.
   */
  override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")
}
