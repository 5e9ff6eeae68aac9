/*
 * Maps NextPayment onto columns of an enclosing table, with the amount as a DatabaseProperty and
 * the status as a nested StatusEmbedImpl. The typed getters read entries back by field name, and
 * withPrefix returns a copy renamed with prefix plus separator.
 */
package pl.lanrator.data.finance

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

public data class NextPaymentEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        
        pairWithDatabaseProperty ("nextPaymentDescription",
        "valueToBePaid",
        ),
        "status" to StatusEmbedImpl(),
    ),
): DatabaseTable<NextPayment>(
    NextPayment::class.java) {

    val valueToBePaid: DatabaseProperty
        get() = get("valueToBePaid") as DatabaseProperty

    val status: StatusEmbedImpl
        get() = get("status") as StatusEmbedImpl

    /**
     * Evaluated while the object is built, so a wrong-typed mapping entry makes a getter's cast
     * throw here.
     */
    override val allProperties = mapProperties(valueToBePaid, status)

    /**
     * Any read throws because embedded types have no table of their own.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    public override fun withPrefix(prefix: String, separator: String): NextPaymentEmbedImpl {
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }
}
