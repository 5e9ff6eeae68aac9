/*
 * Bundles the order-history button callbacks, each defaulting to a no-op; the edit and
 * cancel-order callbacks receive the affected OrderHeader.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import pl.lanrator.data.order.history.OrderHeader

class OrderHistoryButtonsActions(
    val onSaveChangesClick: () -> Unit = {},
    val onCancelChangesClick: () -> Unit = {},
    val onEditOrderClick: (OrderHeader) -> Unit = {},
    val onCancelOrderClick: (OrderHeader) -> Unit = {}
)
