/*
 * Renders one row of the order-history lazy list: it takes the OrderData at the given index and
 * passes it to Order with three click handlers built from it. Details navigation, and edit
 * navigation when the flag is off, set requestedNavigationToDetails to true before pushing
 * OrderHistoryDetailsScreen. Cancel, and edit when the flag is on, go through viewModel.editMoveTo
 * with the row's header instead. Each handler is remembered, keyed on the row data, so it is
 * rebuilt when the row changes.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import pl.lanrator.Cfg
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsScreen
import pl.lanrator.ui.screens.orderHistory.list.components.Order
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderHistoryListItemContent(
    private val items: List<OrderData>,
    private val navigator: HurtNavigator,
    private val viewModel: OrderHistoryListViewModel,
    private val connectivityState: State<Boolean>,
    private val isSalesRep: State<Boolean>,
    private val requestedNavigationToDetails: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list and the item count given to the lazy list
        // must describe the same data.
        val data = items[index]
        val salesRep = isSalesRep.value
        // Exact, case-sensitive match; a null header gives false, so the row is not in hall mode.
        val isHall = data.header?.salesChannel == "Hall"
        val onClick = remember(data, navigator) {
            {
                val idx = data.idx
                // Rows without idx ignore the click: nothing is pushed and the flag is left
                // unchanged.
                if (idx != null) {
                    requestedNavigationToDetails.value = true
                    // With a null header the safe call yields null, and toString() turns it into
                    // the string "null".
                    navigator.push(OrderHistoryDetailsScreen(idx, data.header?.headerId.toString()))
                }
            }
        }
        val onEditClick = remember(viewModel, data, navigator) {
            {
                if (Cfg.Flags.orderHistoryEditIos) {
                    viewModel.editMoveTo(EditStep.Confirmed, EditProcess.Edit, data.header)
                } else {
                    val idx = data.idx
                    if (idx != null) {
                        requestedNavigationToDetails.value = true
                        // Same screen as the details click, with true passed as the third
                        // argument.
                        navigator.push(OrderHistoryDetailsScreen(idx, data.header?.headerId.toString(), true))
                    }
                }
            }
        }
        // connectivityState is read inside the lambda, so the value at click time decides the
        // step: when offline the cancel flow starts at Failure instead of Confirm.
        val onCancelClick = remember(viewModel, connectivityState, data) {
            {
                viewModel.editMoveTo(
                    if (connectivityState.value) EditStep.Confirm else EditStep.Failure,
                    EditProcess.Cancel,
                    data.header
                )
            }
        }
        val onCopyClick = remember { {} }
        Order(
            extended = salesRep,
            orderData = data,
            onDetailsClick = onClick,
            onEditClick = { onEditClick() },
            onCancelClick = { onCancelClick() },
            hallMode = isHall
        )
    }
}
