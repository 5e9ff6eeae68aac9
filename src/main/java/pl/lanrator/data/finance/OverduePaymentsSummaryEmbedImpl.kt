/*
 * Maps OverduePaymentsSummary's overdue total and payment count onto two DatabaseProperty columns
 * of an enclosing table. The typed getters fetch entries by field name, allProperties gathers
 * them, and withPrefix gives a renamed copy for nesting.
 */
package pl.lanrator.data.finance

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

public data class OverduePaymentsSummaryEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        
        pairWithDatabaseProperty ("latePaymentValue",
        "value",
        ),
        
        pairWithDatabaseProperty ("numberOfLatePayments",
        "amount",
        ),
    ),
): DatabaseTable<OverduePaymentsSummary>(
    OverduePaymentsSummary::class.java) {

    val value: DatabaseProperty
        get() = get("value") as DatabaseProperty

    val amount: DatabaseProperty
        get() = get("amount") as DatabaseProperty

    override val allProperties = mapProperties(value, amount)

    /**
     * Any read throws, since this type is stored inside another table.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    public override fun withPrefix(prefix: String, separator: String): OverduePaymentsSummaryEmbedImpl {
        // Prefix and separator are joined first, e.g. "overdue" and "_" pass "overdue_"; the
        // original instance is unchanged.
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }
}
