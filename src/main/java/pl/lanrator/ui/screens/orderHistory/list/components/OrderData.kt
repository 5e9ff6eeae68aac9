/*
 * Holds the data for one row of the order history list. It keeps the order's identifiers, header
 * and approval data, its icon and state, its value, its epoch-millisecond-free UTC epoch dates,
 * and flags for editing, pickup and progress.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.screens.orderHistory.components.DefaultOrderModeIcons
import pl.lanrator.ui.screens.orderHistory.components.OrderModeIcon
import pl.lanrator.ui.screens.orderHistory.components.OrderState
import pl.lanrator.ui.theme.Red as red

/**
 * The four var fields can be changed after construction. As data class properties they still count
 * in equals and hashCode, so changing one changes the object's equality.
 */
data class OrderData(
    val idx: String?,
    val header: OrderHeader?,
    val orderModeIcon: OrderModeIcon,
    val orderState: OrderState?,
    val orderNumber: String,
    val value: Double,
    val dateUtcEpoch: Long,
    val deliveryDateUtcEpoch: Long?,
    val assortmentName: String,
    val source: String,
    val lockEdit: Boolean,
    val processing: Boolean,
    val canEdit: Boolean,
    val canPickup: Boolean,
    val approvalOrder: OrderHeaderApprovalOrder?,
    var sapOrderNumber: String? = null,
    var contractorId: String? = null,
    var deliveryName: String? = null,
    var deliveryShort: String? = null,
    val branch: String? = null,
    val hallName: String? = null,
    val isLoading: Boolean = false,
) {

    companion object {

        /**
         * Arguments are positional: after approvalOrder come sapOrderNumber, contractorId and
         * deliveryName. deliveryShort, branch, hallName and isLoading keep their defaults.
         * nowUtcEpoch() is read once, when the companion is initialised.
         */
        private val MOCK: OrderData =
            OrderData(
                "1234567898",
                null,
                DefaultOrderModeIcons.PICKUP,
                OrderState("Anulowane", red, null, true),
                "56247138",
                169.2,
                nowUtcEpoch(),
                null,
                "Podstawowy",
                "Example Mobile",
                false,
                false,
                false,
                false,
                OrderHeaderApprovalOrder(),
                "669",
                "700800900",
                "My Super Shop",
            )
    }
}
