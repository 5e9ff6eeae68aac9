/*
 * Renders the order-approval list screen: a scrolling list of orders with empty-state handling, a
 * filter button, a loading dialog and a row of buttons to reject or approve the selected orders.
 * Every input arrives through the constructor as a Compose State or plain value, and reading
 * `.value` inside `invoke` ties recomposition to it. The reject and approve buttons don't act on
 * orders directly. They move the view model's approve state into its Confirm step.
 * `OrderHistoryApproveDialogs` is then composed from `approve.value` with an `ApproveMoveToState`
 * built on the same view model. The selected set drives both whether the buttons are enabled and
 * their labels.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderHistoryApproveDialogs
import pl.lanrator.ui.screens.orderHistory.filters.OrderFilters
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryEmptyList
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

internal class OrderApprovalListContentLambda(
    private val viewModel: OrderApprovalListViewModel,
    private val listState: LazyListState,
    private val items: State<List<OrderData>>,
    private val state: State<OrderApprovalListState>,
    private val selected: State<Set<Long>>,
    private val isHall: MutableState<Boolean>,
    private val navigator: HurtNavigator,
    private val filters: OrderFilters,
    private val inspection: Boolean,
    private val queryValue: MutableState<TextFieldValue>,
    private val approve: State<OrderApproveState>
) {
    /**
     * Puts the list area, weighted to take all leftover height, above the optional action row; the
     * dialogs are composed after the `Column`, so they sit outside its layout.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .background(grayEF)
                    .fillMaxWidth()
                    .weight(weight = 1f),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(top = 8.dp),
                ) {
                    // Branches are checked in order: an empty list with a non-blank query while
                    // orders exist shows the no-results view; an empty list with no order awaiting
                    // acceptance shows the generic empty view; otherwise items are listed. An
                    // empty list with a blank query while orders exist matches no branch, so the
                    // list shows nothing.
                    if (items.value.isEmpty() && queryValue.value.text.isNotEmpty() && state.value.hasAnyOrderToAccept)
                        item {
                            OrderApprovalEmptySearchResult(queryValue)
                        }
                    else if (items.value.isEmpty() && !state.value.hasAnyOrderToAccept)
                        item {
                            OrderHistoryEmptyList()
                        }
                    else if (items.value.isNotEmpty()) {
                        // The list is read once into a local, so every item lambda indexes the
                        // same snapshot; each row gets the whole list plus its index.
                        val list = items.value
                        items(list.size) { index ->
                            OrderItemContent(
                                list,
                                viewModel,
                                navigator,
                                selected,
                                isHall
                            )(this, index)
                        }
                    }
                }
                // Shown only while some order awaits acceptance, pinned to the bottom-end corner
                // over the list.
                if (state.value.hasAnyOrderToAccept)
                    FilterFloatingButton(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp),
                        filters = filters
                    )
                // When inspection is true, the loading dialog never appears, whatever isLoading
                // says.
                if (state.value.isLoading && !inspection)
                    LoadingDialog()
            }
            // The action row is hidden while `isHall` is true.
            if (!isHall.value)
                Row(
                    modifier = Modifier
                        // divider line along the top edge
                        .drawWithContent {
                            // Content is drawn first and the line on top of it at y = 0; because
                            // this modifier precedes padding, the line spans the full row width,
                            // including the 16 dp padding.
                            drawContent()
                            drawLine(
                                color = ultraLightGray,
                                start = Offset(0f, 0f),
                                end = Offset(size.width, 0f)
                            )
                        }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A count reaches the labels only for multi-selection: 3 selected gives 3,
                    // while 0 or 1 gives null.
                    val size = selected.value.size.takeIf { it >= 2 }
                    // Both buttons need at least one selection and the permission flag; equal
                    // weights split the row in half.
                    HurtOutlinedButton(
                        modifier = Modifier.weight(1f),
                        onClick = { rejectOrderConfirm(viewModel) },
                        enabled = selected.value.isNotEmpty() && state.value.hasPermission,
                        contentColor = red
                    ) {
                        OrderApprovalRejectButtonLabel(size)
                    }
                    HurtButton(
                        modifier = Modifier.weight(1f),
                        onClick = { approveOrderConfirm(viewModel) },
                        enabled = selected.value.isNotEmpty() && state.value.hasPermission
                    ) {
                        ApproveButtonLabel(size)(this)
                    }
                }
        }
        // Always composed; what it shows depends on `approve.value`, and its own loading indicator
        // is turned off.
        OrderHistoryApproveDialogs(
            approveState = approve.value,
            onStateChange = ApproveMoveToState(viewModel),
            showLoading = false
        )
    }

    /**
     * Nothing is rejected here; it only moves the approve state to the Confirm step for the Reject
     * process.
     */
    private fun rejectOrderConfirm(
        viewModel: OrderApprovalListViewModel,
    ) {
        viewModel.approveMoveToState(
            OrderApproveState(
                step = OrderApproveStep.Confirm,
                process = OrderApproveProcess.Reject
            )
        )
    }

    /**
     * Same as `rejectOrderConfirm`, but with the Approve process.
     */
    private fun approveOrderConfirm(
        viewModel: OrderApprovalListViewModel,
    ) {
        viewModel.approveMoveToState(
            OrderApproveState(
                step = OrderApproveStep.Confirm,
                process = OrderApproveProcess.Approve
            )
        )
    }
}
