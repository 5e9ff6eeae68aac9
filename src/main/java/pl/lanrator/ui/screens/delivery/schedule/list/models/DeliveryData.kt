/*
 * Wraps one delivery and assortment pair with its optional logistical minimum and closest
 * delivery, and works out once, at construction, which minimum state the row shows. Equality and
 * hashing use only the delivery and assortment ids, while listId also adds the schedule day
 * timestamp.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.models

import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum

class DeliveryData(
    val delivery: Delivery,
    val assortment: Assortment,
    val minimum: LogisticalMinimum?,
    val closestDelivery: Delivery?
) {
    /**
     * A null minimum counts as 0.0, so it is not treated as missing.
     */
    private val missingLogisticalMinimum = (minimum?.missingToLogisticMinimum ?: 0.0) > 0

    val showLogisticalMinimumWithZeroes =
        minimum?.missingToLogisticMinimum == 0.0 &&
            minimum.logisticMinimum == 0.0 &&
            minimum.valueToNextDelivery == 0.0

    val showDeliveryOnTime = !missingLogisticalMinimum && minimum != null && !minimum.isDefault()

    /**
     * Also shown when all amounts are zero. Example: missing 50.0 of a minimum of 200.0 shows it,
     * while missing 200.0 of 200.0 hides it.
     */
    val showMissingLogisticalMinimum =
        showLogisticalMinimumWithZeroes.or(
            missingLogisticalMinimum &&
                minimum != null &&
                (
                    minimum.logisticMinimum == null ||
                        minimum.missingToLogisticMinimum != minimum.logisticMinimum
                    )
        )

    private val deliveryListId = delivery.deliveryId
    private val assortmentListId = assortment.id

    /**
     * Example: delivery 7, assortment 3 and timestamp 1000 give "7-3-1000".
     */
    val listId: String = (
        deliveryListId.toString() +
            "-" +
            assortmentListId.toString() +
            "-" +
            delivery.dayScheduleDateTs.toString()
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as DeliveryData
        if (deliveryListId != other.deliveryListId) return false
        if (assortmentListId != other.assortmentListId) return false
        return true
    }

    /**
     * Uses the same two ids as equals, so rows for different days with the same ids compare equal.
     */
    override fun hashCode(): Int {
        var result = deliveryListId
        result = 31 * result + assortmentListId
        return result
    }

    override fun toString(): String {
        return "DeliveryData(delivery=$delivery, assortment=$assortment, minimum=$minimum, closestDelivery=$closestDelivery)"
    }
}
