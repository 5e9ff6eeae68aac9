/*
 * Date, quantity, price and unit label of the last order; each may be null.
 */
package pl.lanrator.data.offer

data class LastOrdered(
    val lastOrderDate: Long? = null,
    val lastOrderQuantity: Double? = null,
    val lastOrderPrice: Double? = null,
    val lastOrderUnitLabel: String? = null
)
