/*
 * Adapts a checkbox callback to the view model by forwarding each checked value together with the
 * order this listener was built for.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderApprovalCheckedListener(
    private val viewModel: OrderApprovalListViewModel,
    private val order: OrderData
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.updateCheckedForOrder(checked, order)
    }
}
