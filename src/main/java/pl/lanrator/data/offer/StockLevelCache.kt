/*
 * Holds a stock level per login and product ID; login and stockLevel stay mutable.
 */
package pl.lanrator.data.offer

data class StockLevelCache(
    var login: String = "",
    val stockProductId: String = "",
    var stockLevel: StockLevel? = null
)
