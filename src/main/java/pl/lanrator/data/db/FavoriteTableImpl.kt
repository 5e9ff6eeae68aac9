/*
 * Describes the Favorite table for DatabaseTable: a mapping from each Favorite property name to a
 * key, three typed accessors read through get, and a prefixing copy.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class FavoriteTableImpl(override val mapping: Map<String, Any> = mapOf(
    "ownerId" to "ownerId",
    "wareId" to "wareId",
    "addedTimestamp" to "addedTimestamp"))
    : DatabaseTable<Favorite>(Favorite::class.java) {

    override val tableName: String = "Favorite"
    override val allProperties = mapProperties(ownerId, wareId, addedTimestamp)

    override fun withPrefix(prefix: String, separator: String): FavoriteTableImpl {
        // Returns a new instance and leaves this one unchanged; prefix and separator are joined
        // first, so "f" and "." pass "f.".
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    /**
     * Each accessor casts get's result, so a value that is not a DatabaseProperty throws.
     */
    val ownerId: DatabaseProperty
        get() = get("ownerId") as DatabaseProperty
    val wareId: DatabaseProperty
        get() = get("wareId") as DatabaseProperty
    val addedTimestamp: DatabaseProperty
        get() = get("addedTimestamp") as DatabaseProperty
}
