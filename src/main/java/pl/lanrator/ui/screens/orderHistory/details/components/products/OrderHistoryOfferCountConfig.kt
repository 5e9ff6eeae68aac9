/*
 * Count configuration for order-history positions that keeps the count in a local state flow. set
 * stores the count and returns it unchanged, and getFlow emits every stored value. The item and
 * basketSource arguments are not used.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit

class OrderHistoryOfferCountConfig(
    private val value: Double = 0.0,
    private val offer: Offer?,
    private val bounds: Pair<Double, Double>? = null,
) : ICountConfig<OrderPosition> {
    private val state = MutableStateFlow(value)
    /**
     * Bounds given to the constructor win, and when they are null the interface's default bounds
     * apply.
     */
    override fun bounds(item: OrderPosition?): Pair<Double, Double> = bounds ?: super.bounds(item)

    override fun getFlow(item: OrderPosition?): Flow<Double> = state

    override fun per(
        unit: SwitchUnit,
        item: OrderPosition?
    ) = when (unit) {
        // With no offer, both units fall back to 1.0.
        SwitchUnit.Piece -> offer?.saleUnit ?: 1.0
        SwitchUnit.Package -> offer?.packageQuantity ?: 1.0
    }

    override suspend fun set(
        item: OrderPosition?,
        count: Double,
        basketSource: BasketSource?
    ): Double = count.also { state.value = it }
}
