/*
 * Describes how a Blockade is stored as embedded columns inside another table's row, with no table
 * of its own. Column keys carry a blockade prefix while the getters look properties up by the
 * plain field names. Four entries cover Blockade's computed getters as well as its stored fields.
 */
package pl.lanrator.data.finance

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BlockadeEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "blockadeId".pairWithDatabaseProperty("id"),
        "blockadeTitle".pairWithDatabaseProperty("title"),
        "blockadeIcon".pairWithDatabaseProperty("icon"),
        "blockadeDescription".pairWithDatabaseProperty("description"),
        "lockStatus".pairWithDatabaseProperty("lockStatus"),
        "hasBlockade".pairWithDatabaseProperty("hasBlockade"),
        "blockadeType".pairWithDatabaseProperty("blockadeType"),
        "shouldShow".pairWithDatabaseProperty("shouldShow")
    )
) : DatabaseTable<Blockade>(Blockade::class.java) {

    override val allProperties: List<DatabaseProperty> =
        mapProperties(
            *arrayOf(id,title,icon,description,lockStatus,hasBlockade,blockadeType,shouldShow)
        )

    /**
     * Throws IllegalStateException on every read rather than once at construction, because this is
     * a getter.
     */
    override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * Returns a copy whose constructor reruns, so allProperties follows the prefixed column names.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    val id: DatabaseProperty get() = this["id"] as DatabaseProperty
    val title: DatabaseProperty get() = this["title"] as DatabaseProperty
    val icon: DatabaseProperty get() = this["icon"] as DatabaseProperty
    val description: DatabaseProperty get() = this["description"] as DatabaseProperty
    /**
     * This and the next three map Blockade values derived from the id and texts, not constructor
     * fields.
     */
    val lockStatus: DatabaseProperty get() = this["lockStatus"] as DatabaseProperty
    val hasBlockade: DatabaseProperty get() = this["hasBlockade"] as DatabaseProperty
    val blockadeType: DatabaseProperty get() = this["blockadeType"] as DatabaseProperty
    val shouldShow: DatabaseProperty get() = this["shouldShow"] as DatabaseProperty
}
