/*
 * Holds one saved-order quantity in a state flow seeded with the given value, and ignores the item
 * argument throughout; set replaces the quantity and getFlow exposes it.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ChangeMode
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.RoundingType
import pl.lanrator.domain.basket.SwitchUnit

class OrderSavedDetailsCountConfig(private val value: Double, private val offer: Offer?) : ICountConfig<Any> {
    private val state = MutableStateFlow(value)

    /**
     * SET returns the change itself and ADD adds it to prev (prev 2.0, change 0.5 gives 2.5); unit
     * and rounding type do not affect the result.
     */
    override fun calculateChange(prev: Double, change: Double, item: Any?, mode: ChangeMode, unit: SwitchUnit, roundingType: RoundingType) = when (mode) {
        ChangeMode.SET -> change
        ChangeMode.ADD -> prev + change
    }

    override fun getFlow(item: Any?): Flow<Double> = state

    // Unit size from the offer, or 1.0 when the offer or its value is missing
    override fun per(unit: SwitchUnit, item: Any?) = when (unit) {
        SwitchUnit.Piece -> offer?.saleUnit ?: 1.0
        SwitchUnit.Package -> offer?.packageQuantity ?: 1.0
    }

    override suspend fun set(item: Any?, count: Double, basketSource: BasketSource?): Double {
        // Collectors of getFlow receive this count.
        state.value = count
        return count
    }
}
