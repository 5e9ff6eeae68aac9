/*
 * Pairs an order-to-cart option with its confirm action, which defaults to doing nothing.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import pl.lanrator.data.order.RewriteOrdersToCart

data class AddToBasketDetails(
    val type: RewriteOrdersToCart,
    val onSelected: () -> Unit = {}
)
