/*
 * Exposes one shared, default-mapped table descriptor for DeliveryDayScheduleEntity.
 */
package pl.lanrator.data.delivery

val DeliveryDayScheduleEntityTable = DeliveryDayScheduleEntityTableImpl()
