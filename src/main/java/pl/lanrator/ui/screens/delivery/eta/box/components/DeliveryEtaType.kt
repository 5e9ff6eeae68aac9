/*
 * Three delivery-estimate cases that decide which fields the box renders.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

enum class DeliveryEtaType {
    DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY,
    DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME,
    PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM,
}
