/*
 * Limits counts of sampling products, which default to SALES_REP_GRATIS and therefore step by 1.0,
 * to an optional availability limit while keeping the parent's basket storage.
 */
package pl.lanrator.domain.basket.configs

import kotlin.math.floor
import kotlin.math.max
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType

class SamplingProductCountConfig(
        private val basketType: BasketType = BasketType.Base,
        private val productType: ProductType = ProductType.SALES_REP_GRATIS,
        private val key: (BasketKey) -> BasketKey = { it },
        private val availability: Int = 0)
    : InBasketCountConfig(basketType, productType, key) {

    override fun bounds(item: Offer?): Pair<Double, Double> = ICountConfig.defaultBound
            .let {
                val step = per(SwitchUnit.Piece, item)
                // A positive availability becomes the upper limit directly, without step rounding.
                // Zero or a negative value keeps the parent's step-rounded default.
                Pair(it.first, if (availability > 0) availability.toDouble()
                else floor(it.second / max(0.001, step)) * step)
            }

}
