/*
 * Describes how ComplaintBoxResponse maps to stored columns through DatabaseTable. The two scalar
 * fields map to column names, and the nested complaints object maps to an embedded ComplaintItems
 * descriptor. Typed getters cast the entries looked up by key.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintBoxResponseTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "complaintBoxOuter" to ComplaintItemsEmbedImpl(),
        "complaintBoxInProgressCount" to "complaintBoxInProgressCount"
    )
) : DatabaseTable<ComplaintBoxResponse>(ComplaintBoxResponse::class.java) {

    override val tableName: String = "ComplaintBoxResponse"

    /**
     * Built during construction after mapping is set, so each copy builds this list from its own
     * mapping.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(autoIncrement, complaintBoxOuter, complaintBoxInProgressCount)

    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty

    val complaintBoxOuter: ComplaintItemsEmbedImpl
        get() = get("complaintBoxOuter") as ComplaintItemsEmbedImpl

    val complaintBoxInProgressCount: DatabaseProperty
        get() = get("complaintBoxInProgressCount") as DatabaseProperty

    /**
     * Joins prefix and separator, e.g. "box" and "_" give "box_", and wraps the re-prefixed
     * mapping in a copy.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping.withPrefix(prefix + separator))
}
