/*
 * Read-only contract for an order line: product, quantity and three flags.
 */
package pl.lanrator.data.order.saved

interface BaseOrderPosition {
    val count: Double?
    val productId: String
    val bonus: Boolean
    val shortages: Boolean
    val samplingGratis: Boolean
}
