/*
 * Describes how TermsOfPayments fields map onto the ContractorTermsOfPayments table. By default
 * the mapping pairs each field key with an identical column name. Each property getter reads its
 * key through get, and allProperties gathers all six when the instance is built. withPrefix
 * returns a copy with a transformed mapping.
 */
package pl.lanrator.data.contractor

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class TermsOfPaymentsTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "level" to "level",
        "condition" to "condition",
        "description" to "description",
        "isCreditLimitAllowed" to "isCreditLimitAllowed",
        "termsOfPaymentsId" to "termsOfPaymentsId",
    )
) : DatabaseTable<TermsOfPayments>(TermsOfPayments::class.java){
    override val tableName: String = "ContractorTermsOfPayments"

    /**
     * The getters here and below cast the result of get, so a null or a value of another type for
     * that key throws at this point.
     */
    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty

    val level: DatabaseProperty
        get() = get("level") as DatabaseProperty

    val condition: DatabaseProperty
        get() = get("condition") as DatabaseProperty

    val description: DatabaseProperty
        get() = get("description") as DatabaseProperty

    val isCreditLimitAllowed: DatabaseProperty
        get() = get("isCreditLimitAllowed") as DatabaseProperty

    val termsOfPaymentsId: DatabaseProperty
        get() = get("termsOfPaymentsId") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        level,
        condition,
        description,
        isCreditLimitAllowed,
        termsOfPaymentsId,
    )

    override fun withPrefix(prefix: String, separator: String): TermsOfPaymentsTableImpl {
        // The prefix and separator are joined first, so "t" and "." pass "t.". Because copy reruns
        // the class body, allProperties is rebuilt from the new mapping.
        return copy(mapping = this.mapping.withPrefix("${prefix}${separator}"))
    }

    override fun toString() = "TermsOfPaymentsTableImpl(mapping=$mapping)"
}
