/*
 * Holds a delivery day schedule entity together with its list of deliveries as one immutable
 * value.
 */
package pl.lanrator.data.delivery

data class DayScheduleAndDeliveries(val daySchedule: DeliveryDayScheduleEntity,
                                    val deliveries: List<Delivery>)
