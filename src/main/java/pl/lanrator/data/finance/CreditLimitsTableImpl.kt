/*
 * Describes how CreditLimits fields map to storage. Scalar fields map to entries from
 * withDatabaseProperty, and object-valued fields map to nested embed tables. Typed getters fetch
 * entries through get and cast them, and allProperties gathers them through mapProperties.
 * withPrefix returns a rewritten copy, so the same layout can be reused under a prefix.
 */
package pl.lanrator.data.finance

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The keys and entry types in mapping must match the casts in the getters below. A mismatch throws
 * ClassCastException only when that getter is read.
 */
data class CreditLimitsTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement".withDatabaseProperty("autoIncrement"),
        "totalLimit".withDatabaseProperty("totalLimit"),
        "availableLimit".withDatabaseProperty("availableLimit"),
        "blockingAmount".withDatabaseProperty("blockingAmount"),
        "limitDetails" to LimitDetailsEmbedImpl(),
        "nextPayment" to NextPaymentEmbedImpl(),
        "increasedLimitAppliesUntil".withDatabaseProperty("increasedLimitAppliesUntil"),
        "blockade" to BlockadeEmbedImpl(),
        "overduePaymentsSummary" to OverduePaymentsSummaryEmbedImpl(),
        "hasAnyDocumentInHistory".withDatabaseProperty("hasAnyDocumentInHistory")
    )
) : DatabaseTable<CreditLimits>(CreditLimits::class.java) {
    /**
     * Prefix and separator are joined before the call, so "cl" and "_" pass "cl_". The result is a
     * new copy, and this instance is left as it was.
     */
    override fun withPrefix(prefix: String, separator: String): CreditLimitsTableImpl = copy(mapping = super.withPrefix(mapping, "$prefix$separator"))
    /**
     * A real table name, unlike the embed types, whose tableName getters throw.
     */
    override val tableName get() = "CreditLimits"

    val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
    val totalLimit: DatabaseProperty get() = get("totalLimit") as DatabaseProperty
    val availableLimit: DatabaseProperty get() = get("availableLimit") as DatabaseProperty
    val blockingAmount: DatabaseProperty get() = get("blockingAmount") as DatabaseProperty
    val limitDetails: LimitDetailsEmbedImpl get() = get("limitDetails") as LimitDetailsEmbedImpl
    val nextPayment: NextPaymentEmbedImpl get() = get("nextPayment") as NextPaymentEmbedImpl
    val increasedLimitAppliesUntil: DatabaseProperty get() = get("increasedLimitAppliesUntil") as DatabaseProperty
    val blockade: BlockadeEmbedImpl get() = get("blockade") as BlockadeEmbedImpl
    val overduePaymentsSummary: OverduePaymentsSummaryEmbedImpl get() = get("overduePaymentsSummary") as OverduePaymentsSummaryEmbedImpl
    val hasAnyDocumentInHistory: DatabaseProperty get() = get("hasAnyDocumentInHistory") as DatabaseProperty

    /**
     * This is computed when the object is built, so copies made by withPrefix rebuild it from
     * their prefixed mapping.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(autoIncrement, totalLimit, availableLimit, blockingAmount, limitDetails, nextPayment, increasedLimitAppliesUntil, blockade, overduePaymentsSummary, hasAnyDocumentInHistory)
}
