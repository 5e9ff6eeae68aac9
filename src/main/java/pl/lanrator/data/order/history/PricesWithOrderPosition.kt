/*
 * Pairs an order position with a list of price rows.
 */
package pl.lanrator.data.order.history

data class PricesWithOrderPosition(
    val orderPositionItem: OrderPosition,
    val detail: List<Prices>
)
