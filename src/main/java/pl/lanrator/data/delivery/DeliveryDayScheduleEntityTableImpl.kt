/*
 * Maps the three fields of DeliveryDayScheduleEntity to database properties in the
 * DeliveryDayScheduleEntity table. Each getter looks its entry up by name, and withPrefix returns
 * a re-mapped copy.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeliveryDayScheduleEntityTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "dateTs" to "dateTs",
        "notificationText" to "notificationText",
        "notificationPostponeDate" to "notificationPostponeDate",
    ),
) : DatabaseTable<DeliveryDayScheduleEntity>(DeliveryDayScheduleEntity::class.java) {
    /**
     * Prefix and separator are joined first, so "d" and "." arrive as "d.", and the receiver's own
     * mapping is left unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): DeliveryDayScheduleEntityTableImpl =
        copy(withPrefix(mapping, prefix + separator))

    val dateTs: DatabaseProperty
        get() = get("dateTs") as DatabaseProperty

    val notificationPostponeDate: DatabaseProperty
        get() = get("notificationPostponeDate") as DatabaseProperty

    val notificationText: DatabaseProperty
        get() = get("notificationText") as DatabaseProperty

    override val tableName: String = "DeliveryDayScheduleEntity"

    override val allProperties = mapProperties(dateTs, notificationText, notificationPostponeDate)
}
