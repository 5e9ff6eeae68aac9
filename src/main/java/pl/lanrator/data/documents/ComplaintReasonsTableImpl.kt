/*
 * Describes the ComplaintReasons table through a key-to-column mapping; each getter looks up its
 * key with the inherited get and casts the result to DatabaseProperty.
 */
package pl.lanrator.data.documents

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintReasonsTableImpl(override val mapping: Map<String, Any> = mapOf(
    "documentId" to "documentId",
    "id" to "id",
    "name" to "name"
)
): DatabaseTable<ComplaintReasons>(ComplaintReasons::class.java) {
    override val tableName: String = "ComplaintReasons"
    override val allProperties: List<DatabaseProperty> = mapProperties(documentId, id, name)
    /**
     * Leaves this instance unchanged and returns a copy; for example, prefix "c" with separator
     * "." passes "c." to the inherited withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String): ComplaintReasonsTableImpl =
        copy(withPrefix(mapping, prefix + separator))
    val documentId: DatabaseProperty
        get() = get("documentId") as DatabaseProperty
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty
}
