/*
 * Describes the ComplaintsListDocument table to the DatabaseTable base by mapping its four field
 * keys to database properties. Typed accessors read each property back from that mapping.
 * allProperties is built from those accessors, and withPrefix yields a copy whose mapping carries
 * a prefix.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintsListDocumentTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "complaintId" pairWithDatabaseProperty "complaintId",
        "type" pairWithDatabaseProperty "type",
        "number" pairWithDatabaseProperty "number",
        "url" pairWithDatabaseProperty "url",
    )
) : DatabaseTable<ComplaintsListDocument>(ComplaintsListDocument::class.java) {

    override val tableName: String = "ComplaintsListDocument"
    override val allProperties: List<DatabaseProperty> = mapProperties(
        complaintId,
        type,
        number,
        url,
    )
    /**
     * copy reruns the constructor, so allProperties is rebuilt from the prefixed mapping; prefix
     * "c" with separator "." passes "c." to the helper.
     */
    override fun withPrefix(prefix: String, separator: String): ComplaintsListDocumentTableImpl =
        copy(mapping = withPrefix(mapping, "$prefix$separator"))

    val complaintId get() = get(key = "complaintId") as DatabaseProperty

    val number get() = get(key = "number") as DatabaseProperty

    val type get() = get(key = "type") as DatabaseProperty

    val url get() = get(key = "url") as DatabaseProperty
}
