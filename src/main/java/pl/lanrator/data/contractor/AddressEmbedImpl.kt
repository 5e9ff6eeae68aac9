/*
 * Maps an Address's city, street and zip code to stored properties so they can be embedded in
 * another table, and has no table of its own.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class AddressEmbedImpl(
  override val mapping: Map<String, Any> = mapOf(
    "city" to DatabaseProperty("city"),
    "street" to DatabaseProperty("street"),
    "zipCode" to DatabaseProperty("zipCode")
  )
) : DatabaseTable<Address>(Address::class.java) {
  /**
   * The mapping value is set by the primary constructor before this initializer reads it through
   * the getters.
   */
  override val allProperties = mapProperties(
    city,
    street,
    zipCode
  )

  override val tableName: String
    /**
     Embedded entity cannot be used as separate table
     */
    get() = throw IllegalStateException("Embedded entity cannot have table name")

  /**
   * For example, ("address", "_") hands "address_" to mapping.withPrefix, and a new copy is
   * returned.
   */
  override fun withPrefix(prefix: String, separator: String): AddressEmbedImpl {
    return copy(mapping = mapping.withPrefix(prefix + separator))
  }

  /**
   * Getters look up their key on each access and throw ClassCastException if an entry is not a
   * DatabaseProperty.
   */
  val city: DatabaseProperty get() = get("city") as DatabaseProperty
  val street: DatabaseProperty get() = get("street") as DatabaseProperty
  val zipCode: DatabaseProperty get() = get("zipCode") as DatabaseProperty
}
