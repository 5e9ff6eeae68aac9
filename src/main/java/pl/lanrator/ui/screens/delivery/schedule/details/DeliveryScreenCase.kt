/*
 * Names the cases the delivery details screen can be in, combining closeness, orders, readiness,
 * cut-off date and logistical minimum.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

enum class DeliveryScreenCase {

    ClosestDeliveryWithoutOrders,
    ClosestDeliveryWithOrdersAndIsBeforeCutOffDate,
    ReadyDeliveryAndIsBeforeCutOffDate,
    ReadyDeliveryAndIsAfterCutOffDate,
    AfterCutOffDateAndLogisticalMinimumIsNotFulfilled,
    NotClosestDelivery,
    None,
}
