/*
 * Describes how LogisticalMinimum is stored in the "LogisticalMinimum" table through a mapping
 * from property names to column names. Each getter asks the base DatabaseTable for its entry via
 * get(name) and casts it to DatabaseProperty. allProperties gathers all six once when the object
 * is built. withPrefix returns a copy with a prefixed mapping, so the same description can be
 * reused under a prefix.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class LogisticalMinimumTableImpl(
    override val mapping: Map<String, Any?> = mapOf(
        "assortmentId" to "assortmentId",
        "logisticMinimum" to "logisticMinimum",
        "missingToLogisticMinimum" to "missingToLogisticMinimum",
        "valueToNextDelivery" to "valueToNextDelivery",
        "isDefault" to "isDefault",
        "isFulfilled" to "isFulfilled"
    )
): DatabaseTable<LogisticalMinimum>(LogisticalMinimum::class.java) {

    /**
     * The cast throws if the lookup returns anything other than a DatabaseProperty.
     */
    val assortmentId: DatabaseProperty
        get() = get("assortmentId") as DatabaseProperty
    val logisticMinimum: DatabaseProperty
        get() = get("logisticMinimum") as DatabaseProperty
    val missingToLogisticMinimum: DatabaseProperty
        get() = get("missingToLogisticMinimum") as DatabaseProperty
    val valueToNextDelivery: DatabaseProperty
        get() = get("valueToNextDelivery") as DatabaseProperty
    val isDefault: DatabaseProperty
        get() = get("isDefault") as DatabaseProperty
    val isFulfilled: DatabaseProperty
        get() = get("isFulfilled") as DatabaseProperty

    override val tableName: String = "LogisticalMinimum"

    /**
     * Evaluated once at construction, after mapping is assigned, by calling each getter; includes
     * the derived isDefault and isFulfilled entries.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
            assortmentId,
            logisticMinimum,
            missingToLogisticMinimum,
            valueToNextDelivery,
            isDefault,
            isFulfilled
        )

    override fun withPrefix(
        prefix: String,
        separator: String
    ): LogisticalMinimumTableImpl {
        // E.g. prefix "lm" with separator "." passes "lm." to mapping.withPrefix.
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }
}
