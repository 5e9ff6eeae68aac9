/*
 * Adds every order position to the cart on top of what is already there, always with the ADD
 * option and without clearing first. In its extra action, the view model then collapses the
 * add-to-basket bottom sheet.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal object ItemsPositionsAddToBasketCoroutine {
    suspend operator fun invoke(
        viewModel: OrderHistoryDetailsViewModel,
        addToBasketInformation: MutableState<AddToBasketInformation?>,
        scope: CoroutineScope,
        showAddToBasketSheetState: BottomSheetState,
    ) {
        viewModel.addAllPositionsToCart(
            clearCartFirstly = false,
            option = RewriteOrdersToCart.ADD,
            details = addToBasketInformation,
            extraAction = {
                scope.launch {
                    showAddToBasketSheetState.collapse()
                }
            },
        )
    }
}
