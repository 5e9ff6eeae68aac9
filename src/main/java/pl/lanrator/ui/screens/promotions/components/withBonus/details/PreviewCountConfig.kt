/*
 * Implements ICountConfig for Offer with fixed results. Every per-unit rate, both bounds and every
 * set call return 0.0, and the count flow emits nothing.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit

class PreviewCountConfig : ICountConfig<Offer> {
    override fun per(unit: SwitchUnit, item: Offer?): Double = 0.0

    override fun bounds(item: Offer?): Pair<Double, Double> = 0.0 to 0.0

    /**
     * emptyFlow completes at once without emitting, so a collector never receives a count.
     */
    override fun getFlow(item: Offer?): Flow<Double> {
        return emptyFlow()
    }

    /**
     * Neither the item nor basketSource is used, and nothing is stored.
     */
    override suspend fun set(item: Offer?, count: Double, basketSource: BasketSource?): Double {
        return 0.0
    }
}
