package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumber
import pl.lanrator.ui.screens.orderHistory.details.history.HasShortages
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.details.history.ProductsEditButtonsContent

/**
 * Sticky header of the ordered products: the count and the expand toggle, and while expanded the
 * order's edit buttons (hidden with the keyboard open or while scrolled away) and the search and
 * net/gross row.
 */
@Composable
fun OrderHistoryProductsHeader(
    state: OrderHistoryDetailsViewModel.State,
    productsExpanded: MutableState<Boolean>,
    buttonsVisible: MutableState<Boolean>,
    isKeyboardOpen: Boolean,
    hasInternet: Boolean,
    approve: OrderApproveState,
    viewModel: OrderHistoryDetailsViewModel,
    screen: OrderDetailsScreen,
    edit: OrderHistoryDetailsViewModel.EditState,
    showNet: Boolean,
    filters: OrderHistoryDetailsViewModel.Filters,
    orderSalesChannel: SalesChannelType?,
    queryValue: MutableState<TextFieldValue>,
) {
    val hasInternetState = rememberUpdatedState(hasInternet)
    val approveState = rememberUpdatedState(approve)
    val editState = rememberUpdatedState(edit)
    val buttons = remember(state, viewModel, screen) {
        ProductsEditButtonsContent(state, hasInternetState, approveState, viewModel, screen, editState)
    }
    Column {
        HeaderWithNumber(
            text = stringResource(R.string.order_ordered_products),
            count = state.products.size,
            expanded = productsExpanded.value,
            onToggle = { productsExpanded.value = !productsExpanded.value },
        )
        if (productsExpanded.value) {
            AnimatedVisibility(buttonsVisible.value && !isKeyboardOpen) {
                with(buttons) { invoke() }
            }
            OrderHistoryProductTopContent(
                edit = edit,
                queryValue = queryValue.value,
                showNet = showNet,
                anyShortages = listOf(HasShortages.All, HasShortages.Partly).contains(state.hasShortages) && !approve.enabled,
                anyShortagesChecked = filters.showOnlyShortages,
                onQueryChanged = {
                    // The text field value and the view model filter are updated together so the
                    // query shown and the filtered products stay in sync.
                    queryValue.value = it
                    viewModel.updateFilters(it.text)
                },
                toogleNet = { viewModel.updateShowNet(!showNet) },
                toogleAnyShortages = { viewModel.updateFilters(showOnlyShortages = !filters.showOnlyShortages) },
                orderSalesChannel = orderSalesChannel ?: SalesChannelType.DELIVERY,
            )
        }
    }
}
