/*
 * Keeps a count for a bonus item locally rather than in a basket. The count lives in a state flow
 * seeded with the constructor quantity: set updates it, and getFlow exposes it. Bounds run from
 * zero to the item's quantity limit. Out-of-bound directions stay in outOfBoundsFlow until
 * resetOutOfBoundFlow clears them.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.unitShown

class DealFreshBenefitCountConfig(private val quantity: Double): ICountConfig<DealBonusInfo> {

    override fun getFlow(item: DealBonusInfo?): Flow<Double> {
        // A null item gets an empty flow, so observers receive no value at all rather than the
        // stored count.
        return item
            ?.let { state }
            ?: emptyFlow()
    }

    override fun bounds(item: DealBonusInfo?): Pair<Double, Double> {
        val max = item?.quantityLimit ?: super.bounds(item).second
        // A limit of zero counts as no limit, so quantityLimit 0.0 yields the interface default
        // upper bound instead of the range 0..0.
        val realMax = if (max == 0.0) {
            super.bounds(item).second
        } else {
            max
        }
        return 0.0 to realMax
    }

    override suspend fun set(item: DealBonusInfo?, count: Double, basketSource: BasketSource?): Double {
        // basketSource is ignored and the count is kept only in state; with a null item nothing is
        // stored and 0.0 is returned.
        item ?: return 0.0
        state.value = count
        return count
    }

    suspend fun get(item: DealBonusInfo?): Double {
        item ?: return 0.0
        return state.value
    }

    override fun unitLabel(unit: SwitchUnit, item: DealBonusInfo?): String {
        return when (unit) {
            SwitchUnit.Piece -> {
                // When this expression yields null, the interface default label is used instead.
                item?.unitOfMeasure.unitShown(true) ?: super.unitLabel(unit, item)
            }
            else -> super.unitLabel(unit, item)
        }
    }

    override fun per(unit: SwitchUnit, item: DealBonusInfo?): Double {
        return when (unit) {
            SwitchUnit.Piece -> item?.package_ ?: 1.0
            SwitchUnit.Package -> item?.packageQuantity ?: 10.0
        }
    }

    override fun outOfBoundsChanged(item: DealBonusInfo?, count: Double, bounds: Pair<Double, Double>, direction: OutOfBoundDirection?) {
        // A null direction clears the stored value, the same as resetOutOfBoundFlow does.
        outOfBoundsFlow.value = direction
    }

    fun resetOutOfBoundFlow() {
        outOfBoundsFlow.value = null
    }

    private val state = MutableStateFlow<Double>(quantity)
    val outOfBoundsFlow = MutableStateFlow<OutOfBoundDirection?>(null)
}
