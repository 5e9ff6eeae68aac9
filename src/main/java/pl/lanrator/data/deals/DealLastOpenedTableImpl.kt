/*
 * Maps DealLastOpened fields to columns of the DealLastOpened table, following the same mapping,
 * prefixing and getter pattern as the embedded status description.
 */
package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DealLastOpenedTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "clientId" to "clientId",
        "dealId" to "dealId"
    )
) : DatabaseTable<DealLastOpened>(DealLastOpened::class.java) {
    override val tableName: String = "DealLastOpened"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        clientId,
        dealId
    )

    /**
     * Returns a new instance and does not modify this one; prefix and separator are joined before
     * being applied to the mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DealLastOpenedTableImpl {
        return copy(withPrefix(mapping, prefix + separator))
    }

    val clientId: DatabaseProperty
        get() = get("clientId") as DatabaseProperty
    val dealId: DatabaseProperty
        get() = get("dealId") as DatabaseProperty
}
