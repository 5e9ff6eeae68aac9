/*
 * Implements ICountConfig for estimation positions from values fixed at construction, with no
 * basket involved. The current count lives in a state flow seeded with quantity; getFlow exposes
 * it, and set writes to it only when an item is given. Bounds, per-unit multipliers and the piece
 * label come from the constructor arguments and fall back to interface defaults or fixed numbers.
 * Out-of-bound notifications are stored in outOfBoundsFlow for observers and cleared by
 * resetOutOfBoundFlow.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.estimatorFresh.EstimationsPositions
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.domain.basket.SwitchUnit

class EstimatorFreshCountConfig(
    private val quantity: Double,
    private val unitShown: String?,
    private val `package`: Double?,
    private val packageQuantity: Double?,
    private val min: Double?,
    private val max: Double?,
) :
    ICountConfig<EstimationsPositions> {

    /**
     * This holds the latest count and is shared by getFlow and set, so collectors see each value
     * that is set.
     */
    private val state = MutableStateFlow(quantity)
    val outOfBoundsFlow: MutableStateFlow<OutOfBoundDirection?> =
        MutableStateFlow(null)

    override fun outOfBoundsChanged(
        item: EstimationsPositions?,
        count: Double,
        bounds: Pair<Double, Double>,
        direction: OutOfBoundDirection?,
    ) {
        // Only the direction is kept; the count and bounds passed in are dropped.
        outOfBoundsFlow.value = direction
    }

    override fun bounds(item: EstimationsPositions?): Pair<Double, Double> =
        (min ?: 0.0) to (max ?: super.bounds(item).second)

    override fun getFlow(item: EstimationsPositions?): Flow<Double> =
        if (item == null) emptyFlow() else state

    override suspend fun set(
        item: EstimationsPositions?,
        count: Double,
        basketSource: BasketSource?,
    ): Double =
        if (item == null) 0.0 else count.also { state.value = it }

    fun resetOutOfBoundFlow() {
        outOfBoundsFlow.value = null
    }

    override fun per(
        unit: SwitchUnit,
        item: EstimationsPositions?,
    ): Double =
        when (unit) {
            SwitchUnit.Piece -> `package` ?: 1.0
            SwitchUnit.Package -> packageQuantity?: 10.0
        }

    override fun unitLabel(
        unit: SwitchUnit,
        item: EstimationsPositions?,
    ): String =
        when (unit) {
            // Only the piece label can be overridden, and a null unitShown keeps the default
            // label.
            SwitchUnit.Piece -> unitShown ?: super.unitLabel(unit, item)
            else -> super.unitLabel(unit, item)
        }
}
