/*
 * Associates a basket key with a quantity and an optional untyped payload.
 */
package pl.lanrator.domain.basket.data

data class BasketEntry(
    val key: BasketKey,
    val count: Double = 0.0,
    val entity: Any? = null
)
