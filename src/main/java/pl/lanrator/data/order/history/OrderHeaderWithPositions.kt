/*
 * Pairs one OrderHeader with its OrderPosition list, which stays reassignable because it is a var.
 */
package pl.lanrator.data.order.history

data class OrderHeaderWithPositions(
    val header: OrderHeader,

    var positions: List<OrderPosition>
)
