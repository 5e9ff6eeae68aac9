/*
 * Describes the fields of AlertData as database properties for an entity that is stored inside
 * another table. The mapping ties each field name to a column name. Each getter looks up its
 * property through get, and allProperties collects all three. withPrefix returns a new instance
 * built from a prefixed mapping, so the original stays unchanged. Equality, hashing and component1
 * use only the mapping.
 */
package pl.lanrator.data.alerts

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

public class AlertDataEmbedImpl(
  override val mapping: Map<String, Any> = mapOf("orderId" to "orderId",
      "additionalProp2" to "additionalProp2",
      "additionalProp3" to "additionalProp3")
) : DatabaseTable<AlertData>(AlertData::class.java) {
  /**
   * Filled once during construction by calling the getters. This works because mapping is a
   * constructor property and is already set when this line runs.
   */
  override val allProperties: List<DatabaseProperty> =
      mapProperties(orderId, additionalProp2, additionalProp3)

  public val orderId: DatabaseProperty
    get() = (get("orderId") as DatabaseProperty)

  public val additionalProp2: DatabaseProperty
    get() = (get("additionalProp2") as DatabaseProperty)

  public val additionalProp3: DatabaseProperty
    get() = (get("additionalProp3") as DatabaseProperty)

  /**
   * An embedded entity has no table of its own, so reading this always throws.
   */
  override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")

  /**
   * The prefix and separator are joined with nothing between them. For example, "alert" and "_"
   * give "alert_", which goes to the inherited helper together with the current mapping.
   */
  override fun withPrefix(prefix: String, separator: String): AlertDataEmbedImpl =
      copy(withPrefix(mapping, "${prefix}$separator"))

  /**
   * Two instances are equal when their mappings are equal, whether or not they are the same
   * object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertDataEmbedImpl) return false

    if (mapping != other.mapping) return false

    return true
  }

  override fun hashCode(): Int {
    return mapping.hashCode()
  }

  override fun toString(): String {
    return "AlertDataEmbedImpl(mapping=$mapping)"
  }

  public fun component1(): Map<String, Any> {
    return mapping
  }

  public fun copy(mapping: Map<String, Any>): AlertDataEmbedImpl {
    return AlertDataEmbedImpl(mapping)
  }
}
