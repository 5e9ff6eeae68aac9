/*
 * Pushes the approval details screen for one order onto the navigator when invoked as a
 * no-argument callback, as the click action does.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.details.history.OrderApprovalDetailsScreen
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderApprovalDetailsTapAction(
    private val order: OrderData,
    private val navigator: HurtNavigator
) : () -> Unit {
    override fun invoke() {
        // Nothing happens without an idx; with no header, orderId becomes the text "null" and the
        // stranger flag is false.
        order.idx?.let {
            navigator.push(
                OrderApprovalDetailsScreen(
                    orderIdx = it,
                    orderId = order.header?.headerId.toString(),
                    orderFromPhStranger = order.header?.isFromPhStranger() == true
                )
            )
        }
    }
}
