/*
 * Stores one delivery day's timestamp and notification fields, without its deliveries.
 */
package pl.lanrator.data.delivery

data class DeliveryDayScheduleEntity(
    val dateTs: Long,
    val notificationText: String?,
    val notificationPostponeDate: Long?,
)
