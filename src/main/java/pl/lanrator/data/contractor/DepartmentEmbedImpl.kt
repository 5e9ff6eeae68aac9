/*
 * Maps the four Department fields to database properties for a set embedded in another table.
 * Getters look keys up in mapping, and withPrefix returns a copy with a prefixed mapping.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DepartmentEmbedImpl(
  override val mapping: Map<String, Any> =
    mapOf(
      "department" to "department",
      "macroRegion" to "macroRegion",
      "macroregionSymbol" to "macroregionSymbol",
      "address" to "address"
    )
) : DatabaseTable<Department>(Department::class.java) {
  /**
   * Evaluated on every read, and a looked-up value that is not a DatabaseProperty fails the cast.
   */
  val department: DatabaseProperty get() = get("department") as DatabaseProperty
  val macroRegion: DatabaseProperty get() = get("macroRegion") as DatabaseProperty
  val macroregionSymbol: DatabaseProperty get() = get("macroregionSymbol") as DatabaseProperty
  val address: DatabaseProperty get() = get("address") as DatabaseProperty
  override val allProperties: List<DatabaseProperty> =
    mapProperties(department, macroRegion, macroregionSymbol, address)

  /**
   * The copy reruns the constructor, so allProperties is rebuilt from the new mapping; prefix
   * "dept" with separator "_" passes "dept_".
   */
  override fun withPrefix(prefix: String, separator: String): DepartmentEmbedImpl = copy(
    mapping = mapping.withPrefix(prefix + separator)
  )

  override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")
}
