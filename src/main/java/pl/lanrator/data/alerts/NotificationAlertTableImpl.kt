/*
 * Describes the NotificationAlert table for the DatabaseTable base, pairing each NotificationAlert
 * field name with a column name. The typed accessors look entries up through the base get, and
 * allProperties gathers them. withPrefix yields a copy whose mapping carries a prefix, so the same
 * definition can be reused under another name.
 */
package pl.lanrator.data.alerts

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * By default each key maps to itself; the keys must match the strings passed to get below.
 */
data class NotificationAlertTableImpl(override val mapping: Map<String, Any> = mapOf(
    "alertId" to "alertId",
    "isRead" to "isRead",
    "notificationType" to "notificationType",
    "notificationSource" to "notificationSource",
    "notificationContent" to "notificationContent",
    "isDelivery" to "isDelivery",
    "isHall" to "isHall",
    "date" to "date"
)) : DatabaseTable<NotificationAlert>(NotificationAlert::class.java) {

    override val tableName: String = "NotificationAlert"

    /**
     * The as cast fails at runtime if get returns anything but a DatabaseProperty.
     */
    val alertId: DatabaseProperty get() = get("alertId") as DatabaseProperty
    val isRead: DatabaseProperty get() = get("isRead") as DatabaseProperty
    val notificationType: DatabaseProperty get() = get("notificationType") as DatabaseProperty
    val notificationSource: DatabaseProperty get() = get("notificationSource") as DatabaseProperty
    val notificationContent: DatabaseProperty get() = get("notificationContent") as DatabaseProperty
    val isDelivery: DatabaseProperty get() = get("isDelivery") as DatabaseProperty
    val isHall: DatabaseProperty get() = get("isHall") as DatabaseProperty
    val date: DatabaseProperty get() = get("date") as DatabaseProperty

    /**
     * Built once at construction, in this order, by reading each accessor above.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        alertId,
        isRead,
        notificationType,
        notificationSource,
        notificationContent,
        isDelivery,
        isHall,
        date
    )

    /**
     * For example, withPrefix("a", ".") hands "a." to the base helper and copies the table with
     * the resulting mapping.
     */
    override fun withPrefix(prefix: String, separator: String): NotificationAlertTableImpl {
        return copy(withPrefix(mapping, "$prefix$separator"))
    }
}
