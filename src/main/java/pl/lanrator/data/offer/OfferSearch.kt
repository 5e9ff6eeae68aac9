/*
 * Row that pairs a product id with a position; only autoIncrement can be reassigned.
 */
package pl.lanrator.data.offer

data class OfferSearch(
    var autoIncrement: Int = 0,
    val productId: String = "",
    val position: Int = 0,
)
