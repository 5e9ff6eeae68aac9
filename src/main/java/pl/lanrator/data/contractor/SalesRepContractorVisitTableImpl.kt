/*
 * Maps each SalesRepContractorVisit property to a column of the SalesRepContractorVisit table.
 * Typed accessors fetch entries through the inherited get. allProperties gathers all fifteen
 * accessors, and withPrefix produces renamed copies for use inside joins or nested queries.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys must match the strings passed to get below exactly. Each default value equals its key, so
 * unprefixed column names equal the property names.
 */
data class SalesRepContractorVisitTableImpl(override val mapping: Map<String, Any> = mapOf(
    "contractorId" to "contractorId",
    "idx" to "idx",
    "type" to "type",
    "name" to "name",
    "datePlan" to "datePlan",
    "dateFrom" to "dateFrom",
    "dateTo" to "dateTo",
    "comment" to "comment",
    "whoPlanned" to "whoPlanned",
    "required" to "required",
    "status" to "status",
    "time" to "time",
    "modification" to "modification",
    "inOrder" to "inOrder",
    "dayOfVisit" to "dayOfVisit"
))
    : DatabaseTable<SalesRepContractorVisit>(SalesRepContractorVisit::class.java) {

    /**
     * The separator is appended to prefix before renaming, so "v" and "." pass "v." to the map's
     * withPrefix. The original mapping is left as it was.
     */
    override fun withPrefix(prefix: String, separator: String): SalesRepContractorVisitTableImpl = copy(mapping = mapping.withPrefix(prefix + separator))


    val contractorId: DatabaseProperty
        get() = get("contractorId") as DatabaseProperty

    val idx: DatabaseProperty
        get() = get("idx") as DatabaseProperty

    val type: DatabaseProperty
        get() = get("type") as DatabaseProperty

    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty

    val datePlan: DatabaseProperty
        get() = get("datePlan") as DatabaseProperty

    val dateFrom: DatabaseProperty
        get() = get("dateFrom") as DatabaseProperty

    val dateTo: DatabaseProperty
        get() = get("dateTo") as DatabaseProperty

    val comment: DatabaseProperty
        get() = get("comment") as DatabaseProperty

    val whoPlanned: DatabaseProperty
        get() = get("whoPlanned") as DatabaseProperty

    val required: DatabaseProperty
        get() = get("required") as DatabaseProperty

    val status: DatabaseProperty
        get() = get("status") as DatabaseProperty

    val time: DatabaseProperty
        get() = get("time") as DatabaseProperty

    val modification: DatabaseProperty
        get() = get("modification") as DatabaseProperty

    val inOrder: DatabaseProperty
        get() = get("inOrder") as DatabaseProperty

    val dayOfVisit: DatabaseProperty
        get() = get("dayOfVisit") as DatabaseProperty

    /**
     * Unlike the embedded payer mapping, this mapping names a real table.
     */
    override val tableName: String = "SalesRepContractorVisit"

    /**
     * Evaluated once per instance at construction, in declaration order. A new column needs a
     * mapping entry, an accessor and a place in this list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(contractorId, idx, type, name, datePlan, dateFrom, dateTo, comment, whoPlanned, required, status, time, modification, inOrder, dayOfVisit)
}
