/*
 * Describes how Concession is stored as a database table. The mapping ties each property name to
 * its column name, and by default each name maps to itself. withPrefix returns a copy whose
 * mapping is prefixed, for example when the table is joined under another name. Each property
 * getter looks its name up through the inherited get, and allProperties gathers them through
 * mapProperties. The derived kind is mapped next to the stored fields.
 */
package pl.lanrator.data.concession

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ConcessionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "contractorId" to "contractorId",
        "dateTo" to "dateTo",
        "dateFrom" to "dateFrom",
        "typeNo" to "typeNo",
        "displayName" to "displayName",
        "letter" to "letter",
        "kindHint" to "kindHint",
        "kind" to "kind",
    ),
) : DatabaseTable<Concession>(Concession::class.java) {
    override val tableName: String = "Concession"

    override fun withPrefix(prefix: String, separator: String): ConcessionTableImpl {
        // The prefix and separator are joined into one string, so the copy differs from this
        // instance only in its mapping.
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    /**
     * This is built during construction from the getters, which read mapping. That works because
     * the constructor parameter is set before this initializer runs.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        contractorId,
        dateTo,
        dateFrom,
        typeNo,
        displayName,
        letter,
        kindHint,
        kind,
    )

    /**
     * Each name here must also be a key in mapping for the lookup and cast to yield a property.
     */
    val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
    val contractorId: DatabaseProperty get() = get("contractorId") as DatabaseProperty
    val dateTo: DatabaseProperty get() = get("dateTo") as DatabaseProperty
    val dateFrom: DatabaseProperty get() = get("dateFrom") as DatabaseProperty
    val typeNo: DatabaseProperty get() = get("typeNo") as DatabaseProperty
    val displayName: DatabaseProperty get() = get("displayName") as DatabaseProperty
    val letter: DatabaseProperty get() = get("letter") as DatabaseProperty
    val kindHint: DatabaseProperty get() = get("kindHint") as DatabaseProperty
    val kind: DatabaseProperty get() = get("kind") as DatabaseProperty

    override fun toString(): String {
        return "ConcessionTableImpl(mapping=$mapping)"
    }
}
