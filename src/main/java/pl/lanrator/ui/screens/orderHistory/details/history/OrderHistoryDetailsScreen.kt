/*
 * Forwards an optional order index, id and edit flag, defaulting to null and false, to
 * OrderDetailsScreen.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

class OrderHistoryDetailsScreen(
    override val orderIdx: String? = null,
    override val orderId: String? = null,
    override val editMode: Boolean = false
) : OrderDetailsScreen(orderIdx, orderId, editMode)
