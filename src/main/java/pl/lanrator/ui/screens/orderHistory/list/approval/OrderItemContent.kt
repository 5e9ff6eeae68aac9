/*
 * Draws one approval-list row from the order at index i, marking it selected when its header id is
 * in the selected state. Reading both states here ties recomposition to them; the three callbacks
 * are remembered and rebuilt when their view model, navigator or order change.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.list.components.Order
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

/** Renders one order of the approval list, marked as selected when its header id is chosen. */
class OrderItemContent(
    private val items: List<OrderData>,
    private val viewModel: OrderApprovalListViewModel,
    private val navigator: HurtNavigator,
    private val selected: State<Iterable<Long>>,
    private val isHall: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        // Throws IndexOutOfBoundsException when i is outside items.
        val data = items.get(i)
        // A null header id never matches, so orders without a header stay unselected.
        val contains = selected.value.contains(data.header?.headerId)
        val hallMode = isHall.value
        val onSelect = remember(viewModel, data) { OrderApprovalCheckedListener(viewModel, data) }
        val onOpen = remember(data, navigator) { OrderApprovalDetailsClickAction(data, navigator) }
        val onDetails = remember(data, navigator) { OrderApprovalDetailsTapAction(data, navigator) }
        Order(Modifier, false, data, true, contains, true, onSelect, onOpen, onDetails, {}, {}, null, false, hallMode)
    }
}
