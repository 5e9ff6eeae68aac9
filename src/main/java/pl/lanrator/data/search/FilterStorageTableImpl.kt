/*
 * Describes the FilterStorage table. The mapping ties the three field keys to column names, and
 * each getter resolves its key through get with a cast. allProperties lists the three properties,
 * and withPrefix returns a renamed copy that can be used alongside the default.
 */
package pl.lanrator.data.search

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class FilterStorageTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "identifier" to "identifier",
    "phraseKey" to "phraseKey",
    "phrase" to "phrase",
  )
) : DatabaseTable<FilterStorage>(FilterStorage::class.java) {
  override val tableName: String = "FilterStorage"

  /**
   * This runs after mapping is assigned, so the getters it calls can resolve their keys.
   */
  override val allProperties : List<DatabaseProperty> = mapProperties(
    identifier, phraseKey, phrase
  )

  val identifier: DatabaseProperty
        get() = get("identifier") as DatabaseProperty

  val phraseKey: DatabaseProperty
        get() = get("phraseKey") as DatabaseProperty

  val phrase: DatabaseProperty
        get() = get("phrase") as DatabaseProperty

  override fun withPrefix(prefix: String, separator: String): FilterStorageTableImpl =
    copy(mapping = mapping.withPrefix(prefix + separator))
}
