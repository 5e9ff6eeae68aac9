/*
 * Copies every position of the order into the cart after clearing it, using the option picked in
 * the follow-up dialog. It then clears that choice once the view model runs the extra action.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState

import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.domain.orderProducts.AddToBasketInformation

internal class AddToBasketCoroutine(
    private val viewModel: OrderHistoryDetailsViewModel,
    private val addToBasketInformation: MutableState<AddToBasketInformation?>,
    private val optionNextDialog: MutableState<RewriteOrdersToCart?>,
) {
    suspend operator fun invoke() {
        // extraAction sets the dialog option back to null; addAllPositionsToCart decides when it
        // runs.
        viewModel.addAllPositionsToCart(
            clearCartFirstly = true,
            // Without a chosen option the cart is replaced
            option = optionNextDialog.value ?: RewriteOrdersToCart.REPLACE,
            details = addToBasketInformation,
            extraAction = {
                optionNextDialog.value = null
            },
        )
    }
}
