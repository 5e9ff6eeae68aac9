/*
 * Holds median amount and prices for one product and contractor, each optional.
 */
package pl.lanrator.data.order.history

data class OrderProductMedian(
    val productId: String,
    val contractorId: String,
    val amountMedian: Double? = null,
    val netPriceMedian: Double? = null,
    val grossPriceMedian: Double? = null
)
