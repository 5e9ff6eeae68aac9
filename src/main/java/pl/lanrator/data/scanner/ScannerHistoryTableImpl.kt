/*
 * Describes the ScannerHistory table to the DatabaseTable base class. The mapping ties each record
 * field key to a column name. Each property getter looks its key up through get and casts the
 * result. allProperties gathers the five properties in field order. withPrefix returns a copy with
 * a rebuilt mapping and leaves this instance unchanged, so prefixed variants can exist alongside
 * the shared default.
 */
package pl.lanrator.data.scanner

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ScannerHistoryTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "timestamp" to "timestamp",
    "owner" to "owner",
    "wareId" to "wareId",
    "weighted" to "weighted",
    "basketTypeId" to "basketTypeId",
  )
) : DatabaseTable<ScannerHistory>(ScannerHistory::class.java) {
  override val tableName: String = "ScannerHistory"

  override val allProperties : List<DatabaseProperty> = mapProperties(
    timestamp, owner, wareId, weighted, basketTypeId
  )

  val timestamp: DatabaseProperty
        get() = get("timestamp") as DatabaseProperty

  val owner: DatabaseProperty
        get() = get("owner") as DatabaseProperty

  val wareId: DatabaseProperty
        get() = get("wareId") as DatabaseProperty

  val weighted: DatabaseProperty
        get() = get("weighted") as DatabaseProperty

  val basketTypeId: DatabaseProperty
        get() = get("basketTypeId") as DatabaseProperty

  /**
   * The prefix and separator are joined first, so prefix "s" with separator "." passes "s." to the
   * mapping.
   */
  override fun withPrefix(prefix: String, separator: String): ScannerHistoryTableImpl =
    copy(mapping = mapping.withPrefix(prefix + separator))
}
