/*
 * Purchased product line; null prices defer to the default item's prices.
 */
package pl.lanrator.domain.analitics.events.basket

data class BasketPurchaseItem(
    val productId: String,
    val netPrice: Double?,
    val grossPrice: Double?,
    val count: Double
)
