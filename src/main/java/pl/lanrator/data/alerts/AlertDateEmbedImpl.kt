/*
 * Maps the two fields of AlertDate to database properties for use inside another entity's table.
 * Each getter looks up its property through get using the mapping, and allProperties lists both.
 * Prefixed variants are new instances, and equality depends only on the mapping.
 */
package pl.lanrator.data.alerts

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

public class AlertDateEmbedImpl(
  override val mapping: Map<String, Any> = mapOf("stringDate" to "stringDate",
      "unixDate" to "unixDate")
) : DatabaseTable<AlertDate>(AlertDate::class.java) {
  /**
   * Built during construction through the getters, after mapping has been set by the constructor.
   */
  override val allProperties: List<DatabaseProperty> = mapProperties(stringDate,
      unixDate)

  public val stringDate: DatabaseProperty
    get() = (get("stringDate") as DatabaseProperty)

  public val unixDate: DatabaseProperty
    get() = (get("unixDate") as DatabaseProperty)

  /**
   * Reading this always throws, because an embedded date has no table of its own.
   */
  override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")

  /**
   * For example, prefix "created" with separator "." passes "created." to the inherited helper and
   * wraps the result in a new instance.
   */
  override fun withPrefix(prefix: String, separator: String): AlertDateEmbedImpl =
      copy(withPrefix(mapping, "${prefix}$separator"))

  /**
   * Equal mappings mean equal instances, and hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertDateEmbedImpl) return false

    if (mapping != other.mapping) return false

    return true
  }

  override fun hashCode(): Int {
    return mapping.hashCode()
  }

  override fun toString(): String {
    return "AlertDateEmbedImpl(mapping=$mapping)"
  }

  public fun component1(): Map<String, Any> {
    return mapping
  }

  public fun copy(mapping: Map<String, Any>): AlertDateEmbedImpl {
    return AlertDateEmbedImpl(mapping)
  }
}
