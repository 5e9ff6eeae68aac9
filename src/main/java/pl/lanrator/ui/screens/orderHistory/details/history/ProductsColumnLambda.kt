/*
 * Draws the products section of the order details list as one lazy item. The header is always
 * shown; the edit buttons and the product top content appear only while the section is expanded.
 * The constructor holds every state and object these child composables need, so the item body
 * needs only its index. The column scope supplies AnimatedVisibility, and the list scope is handed
 * on to the top content.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.services.OrderApproveState

internal class ProductsColumnLambda(
    private val columnScope: ColumnScope,
    private val listScope: LazyListScope,
    private val state: OrderHistoryDetailsViewModel.State,
    private val productsExpanded: MutableState<Boolean>,
    private val productsHeaderButtonsVisible: MutableState<Boolean>,
    private val isKeyboardOpen: State<Boolean>,
    private val hasInternet: State<Boolean>,
    private val approve: State<OrderApproveState>,
    private val viewModel: OrderHistoryDetailsViewModel,
    private val screen: OrderDetailsScreen,
    private val edit: State<OrderHistoryDetailsViewModel.EditState>,
    private val showNet: State<Boolean>,
    private val filters: State<OrderHistoryDetailsViewModel.Filters>,
    private val orderSalesChannel: SalesChannelType,
    private val queryValue: MutableState<TextFieldValue>,
) {
    @Composable
    fun LazyItemScope.invoke(i: Int) {
        productsHeader(
            state = state,
            productsExpanded = productsExpanded,
        )

        // When collapsed, the buttons and top content leave composition entirely rather than being
        // drawn hidden.
        if (productsExpanded.value) {
            // Buttons show only when both productsExpanded and productsHeaderButtonsVisible are
            // true. ColumnScope's AnimatedVisibility animates them in and out vertically by
            // default, instead of letting them pop in.
            columnScope.AnimatedVisibility(
                visible = productsHeaderButtonsVisible.value,
            ) {
                // Gets the keyboard, connectivity and approval states along with the edit state,
                // all as State objects read by the buttons themselves.
                productsEditButtons(
                    isKeyboardOpen = isKeyboardOpen,
                    state = state,
                    hasInternet = hasInternet,
                    approve = approve,
                    viewModel = viewModel,
                    screen = screen,
                    edit = edit,
                )
            }

            // Receives the enclosing LazyListScope as well as the search query, filters and
            // net-price flag shared with the rest of the screen.
            productHistoryTopContent(
                state = state,
                viewModel = viewModel,
                showNet = showNet,
                filters = filters,
                orderSalesChannel = orderSalesChannel,
                edit = edit,
                queryValue = queryValue,
                approve = approve,
                listScope = listScope,
            )
        }
    }
}
