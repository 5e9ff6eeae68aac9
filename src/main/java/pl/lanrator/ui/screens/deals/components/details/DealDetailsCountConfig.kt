/*
 * Keeps a deal detail product's chosen quantity in a local MutableStateFlow, not in a basket. set
 * writes to that state and getFlow exposes it, but only when an item is given; otherwise getFlow
 * is empty and set returns 0.0. bounds, per and unitLabel are derived from the product.
 * Out-of-range directions stay on outOfBoundsFlow until resetOutOfBoundFlow clears them.
 */
package pl.lanrator.ui.screens.deals.components.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.unitShown

class DealDetailsCountConfig(
    private val quantity: Double
) : ICountConfig<DealDetailProduct> {

    private val state = MutableStateFlow(quantity)
    val outOfBoundsFlow = MutableStateFlow<OutOfBoundDirection?>(null)

    override fun bounds(item: DealDetailProduct?): Pair<Double, Double> {
        // A null item fails this check and falls through, which gives 0.0 to the default upper
        // bound.
        if (item?.minQuantity == 0.0 && item?.maxQuantity == 0.0) {
            return super.bounds(item)
        }
        val min = item?.minQuantity ?: 0.0
        // A zero max alone means no upper limit from the product: min 2.0 with max 0.0 gives 2.0
        // to the default upper bound.
        val max = item?.maxQuantity.takeIf { it != 0.0 }
            ?: super.bounds(item).second

        return min to max
    }

    override fun getFlow(item: DealDetailProduct?): Flow<Double> {
        return item?.let { state } ?: emptyFlow()
    }

    override fun outOfBoundsChanged(
        item: DealDetailProduct?,
        count: Double,
        bounds: Pair<Double, Double>,
        direction: OutOfBoundDirection?
    ) {
        outOfBoundsFlow.value = direction
    }

    override fun per(
        unit: SwitchUnit,
        item: DealDetailProduct?
    ): Double = when (unit) {
        SwitchUnit.Piece -> item?.package_ ?: 1.0
        // Without a product, a piece counts as 1.0 and a package as 10.0.
        SwitchUnit.Package -> item?.packageQuantity ?: 10.0
    }

    override suspend fun set(
        item: DealDetailProduct?,
        count: Double,
        basketSource: BasketSource?
    ): Double {
        return item?.let {
            state.value = count
            count
        } ?: 0.0
    }

    override fun unitLabel(
        unit: SwitchUnit,
        item: DealDetailProduct?
    ): String {
        return when (unit) {
            SwitchUnit.Piece -> item?.measureUnit.unitShown(true) ?: super.unitLabel(unit, item)

            else -> super.unitLabel(unit, item)
        }
    }

    fun resetOutOfBoundFlow() {
        outOfBoundsFlow.value = null
    }
}
