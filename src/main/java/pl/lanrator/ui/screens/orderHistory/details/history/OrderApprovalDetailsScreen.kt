/*
 * Reuses OrderDetailsScreen unchanged, passing its own arguments through and always setting the
 * superclass's fourth constructor argument to true.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

class OrderApprovalDetailsScreen(
    override val orderIdx: String,
    override val orderId: String? = null,
    override val editMode: Boolean = false,
    override val orderFromPhStranger: Boolean = false
) : OrderDetailsScreen(orderIdx, orderId, editMode, true, orderFromPhStranger)
