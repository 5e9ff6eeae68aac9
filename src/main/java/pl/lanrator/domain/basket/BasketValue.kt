/*
 * Snapshot of basket totals, sampling figures and selection, tagged with basket type and value
 * source; the helpers sort types into delivery or hall.
 */
package pl.lanrator.domain.basket

import pl.lanrator.domain.basket.counting.method.ProductValue

/**
 * All defaults give an empty Base basket from the Default source.
 */
data class BasketValue(
    val total: ProductValue = ProductValue(0.0, 0.0, 0),
    val samplingTotal: ProductValue = ProductValue(0.0, 0.0, 0),
    val samplingCountItems: Int = 0,
    val selected: ProductValue = ProductValue(0.0, 0.0, 0),
    val type: BasketType = BasketType.Base,
    val source: BasketValueSource = BasketValueSource.Default
)

/**
 * Only Base counts as delivery.
 */
fun BasketType.isDelivery(): Boolean = this == BasketType.Base

/**
 * Only SelfService counts as hall.
 */
fun BasketType.isHall(): Boolean = this == BasketType.SelfService
