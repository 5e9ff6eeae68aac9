/*
 * Hands the details view model the ADD_SHORTAGES rewrite mode, the shared addToBasketInformation
 * state and a callback that collapses the add-to-basket bottom sheet.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun addShortagesToBasket(
    viewModel: OrderHistoryDetailsViewModel,
    addToBasketInformation: MutableState<AddToBasketInformation?>,
    scope: CoroutineScope,
    showAddToBasketSheetState: BottomSheetState,
) {
    viewModel.addAllPositionsToCart(
        false,
        addToBasketInformation,
        RewriteOrdersToCart.ADD_SHORTAGES,
        { launchCollapseSheet(scope, showAddToBasketSheetState) }
    )
}

private fun launchCollapseSheet(
    scope: CoroutineScope,
    state: BottomSheetState
) {
    // The collapse runs in a new coroutine on the caller's scope, so the callback returns at once
    // without needing to suspend.
    scope.launch {
        state.collapse()
    }
}
