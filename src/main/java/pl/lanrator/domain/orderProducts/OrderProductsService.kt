/*
 * Contract for adding a list of products to the cart offline, reporting counts through details.
 */
package pl.lanrator.domain.orderProducts

import androidx.compose.runtime.MutableState

interface OrderProductsService<T> {
    suspend fun addAllPositionsToCartOffline(
        products: List<T>,
        clearCartFirstly: Boolean,
        addShortages: Boolean,
        details: MutableState<AddToBasketInformation?>,
        extraAction: () -> Unit
    )
}
