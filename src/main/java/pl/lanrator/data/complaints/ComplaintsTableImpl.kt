/*
 * Describes the Complaints table for a DatabaseTable-based mapper: a mapping from property keys to
 * column names, the table name and one typed accessor per column. Each accessor resolves its key
 * through the inherited get and casts the result, and allProperties collects all six. withPrefix
 * builds a new instance whose mapping has been rewritten, so prefixed and unprefixed tables
 * coexist.
 */
package pl.lanrator.data.complaints

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ComplaintsTableImpl(override val mapping: Map<String, Any> = mapOf(
    "complaintNo" to "complaintNo",
    "createDate" to "createDate",
    "modificationDate" to "modificationDate",
    "complaintStatus" to "complaintStatus",
    "complaintResolution" to "complaintResolution",
    "productsCount" to "productsCount",
)) : DatabaseTable<Complaints>(Complaints::class.java) {
    override val tableName: String = "Complaints"
    /**
     * Evaluated during construction, so it calls each accessor getter once against the mapping
     * passed to this instance, including in copies made by withPrefix.
     */
    override val allProperties = mapProperties(
        complaintNo,
        createDate,
        modificationDate,
        complaintStatus,
        complaintResolution,
        productsCount,
    )

    /**
     * Prefix and separator are joined before use, e.g. "c" and "." give "c.", and copy leaves the
     * current instance unchanged.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * The cast throws if get returns anything other than a DatabaseProperty, including null.
     */
    val complaintNo:DatabaseProperty
        get() = get("complaintNo") as DatabaseProperty

    val createDate:DatabaseProperty
        get() = get("createDate") as DatabaseProperty

    val modificationDate:DatabaseProperty
        get() = get("modificationDate") as DatabaseProperty

    val complaintStatus:DatabaseProperty
        get() = get("complaintStatus") as DatabaseProperty

    val complaintResolution:DatabaseProperty
        get() = get("complaintResolution") as DatabaseProperty

    val productsCount:DatabaseProperty
        get() = get("productsCount") as DatabaseProperty
}
