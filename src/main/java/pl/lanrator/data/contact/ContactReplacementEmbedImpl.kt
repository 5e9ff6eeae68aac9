/*
 * Maps a contact replacement's four fields to stored properties so they can be embedded in another
 * table, and has no table of its own.
 */
package pl.lanrator.data.contact

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ContactReplacementEmbedImpl(
  override val mapping: Map<String, Any> = mapOf(
    "person" to DatabaseProperty("person"),
    "from" to DatabaseProperty("from"),
    "to" to DatabaseProperty("to"),
    "isActive" to DatabaseProperty("isActive")
  )
) : DatabaseTable<ContactReplacement>(ContactReplacement::class.java) {
  /**
   * The mapping value is a primary constructor property, so it is already set when this
   * initializer calls the getters below.
   */
  override val allProperties = mapProperties(
    person,
    from,
    to,
    isActive
  )

  override val tableName: String
    /**
      Embedded entity cannot be used as separate table
     */
    get() = throw IllegalStateException("Embedded entity cannot have table name")

  /**
   * Joins prefix and separator first, so ("replacement", ".") passes "replacement." to
   * mapping.withPrefix; the result is a new copy and this instance is left unchanged.
   */
  override fun withPrefix(prefix: String, separator: String): ContactReplacementEmbedImpl {
    return copy(mapping = mapping.withPrefix(prefix + separator))
  }

  /**
   * Each getter looks up its key on every access, and the cast throws if the entry is not a
   * DatabaseProperty.
   */
  val person: DatabaseProperty get() = get("person") as DatabaseProperty
  val from: DatabaseProperty get() = get("from") as DatabaseProperty
  val to: DatabaseProperty get() = get("to") as DatabaseProperty
  val isActive: DatabaseProperty get() = get("isActive") as DatabaseProperty
}
