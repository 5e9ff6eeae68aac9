/*
 * Maps each CutoffHour property name to a same-named DatabaseProperty for table CutoffHour. The
 * typed getters read those entries back through get, and allProperties gathers them in declaration
 * order.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class CutoffHourTableImpl(
    override val mapping: Map<String, Any?> = mapOf(
        CutoffHour::id.name to DatabaseProperty("id"),
        CutoffHour::cutOffDate.name to DatabaseProperty("cutOffDate"),
        CutoffHour::missingToLogisticMinimum.name to DatabaseProperty("missingToLogisticMinimum"),
        CutoffHour::assortmentId.name to DatabaseProperty("assortmentId")
    )
) : DatabaseTable<CutoffHour>(CutoffHour::class.java) {
    /**
     * Runs the getters below during construction; mapping is a constructor property, so it is
     * already set by then.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        cutOffDate,
        missingToLogisticMinimum,
        assortmentId
    )
    override val tableName: String = "CutoffHour"

    /**
     * The copy reruns its initializers, so allProperties is recomputed for the prefixed mapping.
     */
    override fun withPrefix(prefix: String, separator: String): CutoffHourTableImpl =
        copy(mapping = mapping.withPrefix("$prefix$separator"))

    /**
     * Each getter casts the result of get, so a null or non-DatabaseProperty entry makes it throw.
     */
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val cutOffDate: DatabaseProperty
        get() = get("cutOffDate") as DatabaseProperty
    val missingToLogisticMinimum: DatabaseProperty
        get() = get("missingToLogisticMinimum") as DatabaseProperty
    val assortmentId: DatabaseProperty
        get() = get("assortmentId") as DatabaseProperty

}
