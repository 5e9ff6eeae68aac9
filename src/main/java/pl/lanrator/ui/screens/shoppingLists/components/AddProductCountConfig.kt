/*
 * Adapts CreateListViewModel to the ICountConfig count picker, so counts for offers are read from
 * and written to the view model's state instead of a basket. Step sizes depend on the current
 * basket type from Baskets and on each offer's units.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.shoppingLists.list.CreateListViewModel

class AddProductCountConfig(
    private val viewModel: CreateListViewModel,
    private val baskets: Baskets
) : ICountConfig<Offer> {
    /**
     * Any count from zero upward is accepted.
     */
    override fun bounds(item: Offer?) = 0.0 to Double.MAX_VALUE

    /**
     * A null offer emits nothing; otherwise each state change maps to that offer's count, or 0.0
     * when it has none yet.
     */
    override fun getFlow(item: Offer?): Flow<Double> =
        if (item == null) emptyFlow() else viewModel.state.map { it.counts[item] ?: 0.0 }

    override fun per(unit: SwitchUnit, item: Offer?): Double = when (unit) {
        // Self-service baskets count kilogram items in 0.01 steps
        SwitchUnit.Piece -> if (
            baskets.type.value == BasketType.SelfService
            && item?.measureUnit.orEmpty().lowercase().startsWith("kg")
        ) {
            0.01
        } else {
            item?.saleUnit ?: 1.0
        }
        // Falls back to steps of 10.0 when the offer has no package quantity.
        SwitchUnit.Package -> item?.packageQuantity ?: 10.0
    }

    /**
     * basketSource is ignored; the count is stored as given and returned as the applied value.
     */
    override suspend fun set(item: Offer?, count: Double, basketSource: BasketSource?): Double {
        if (item == null) return 0.0
        viewModel.updateCount(item, count)
        return count
    }

    override fun unitLabel(unit: SwitchUnit, item: Offer?) = when (unit) {
        // Uses the offer's displayed measure unit when one is available, otherwise the interface's
        // default label.
        SwitchUnit.Piece -> item?.measureUnit.unitShown() ?: super.unitLabel(unit, item)
        else -> super.unitLabel(unit, item)
    }
}
