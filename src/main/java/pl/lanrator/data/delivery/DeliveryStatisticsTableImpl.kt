/*
 * Describes the DeliveryStatistics table to the DatabaseTable base through a map from property
 * names to column keys. Each column is a DatabaseProperty that the accessors fetch by key with
 * get. withPrefix returns a renamed copy, and equality and hashing depend on mapping alone.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

public data class DeliveryStatisticsTableImpl(
  public override val mapping: Map<String, Any> = mapOf(
	"id" to "id", 
	"completeness" to "completeness", 
	"punctuality" to "punctuality"),
) : DatabaseTable<DeliveryStatistics>(clazz = DeliveryStatistics::class.java) {
  public override val tableName: String
    get() = "DeliveryStatistics"

  /**
   * Built once at construction from the accessors, so it follows this instance's mapping,
   * including a prefixed one.
   */
  public override val allProperties: List<DatabaseProperty> =
      mapProperties(id, completeness, punctuality)

  /**
   * Prefix and separator are joined first: prefix "d" with separator "." passes "d." to the base
   * helper.
   */
  public override fun withPrefix(prefix: String, separator: String): DeliveryStatisticsTableImpl =
      DeliveryStatisticsTableImpl(mapping = withPrefix(mapping = mapping, prefix = "$prefix$separator"))

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeliveryStatisticsTableImpl) {
      return false
    }
    if (mapping != other.mapping) {
      return false
    }
    return true
  }

  public val completeness: DatabaseProperty
    get() = get(key = "completeness") as DatabaseProperty

  public val id: DatabaseProperty
    get() = get(key = "id") as DatabaseProperty

  public val punctuality: DatabaseProperty
    get() = get(key = "punctuality") as DatabaseProperty

  public override fun hashCode(): Int = mapping.hashCode()

  public override fun toString(): String = "DeliveryStatisticsTableImpl(mapping=$mapping)"
}
