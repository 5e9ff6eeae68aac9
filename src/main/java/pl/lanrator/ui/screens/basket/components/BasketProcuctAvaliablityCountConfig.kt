/*
 * Gives fixed counts for offers from an unavailable-products list: the constructor snapshots each
 * offer's total quantity, getFlow emits it once, and set never changes it.
 */
package pl.lanrator.ui.screens.basket.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.atp.BasketUnavailableCartProducts
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.unitShown

class BasketProcuctAvaliablityCountConfig(private val unavailableCartProducts: List<BasketUnavailableCartProducts>) : ICountConfig<Offer> {
    private val state: MutableMap<Offer, Double>

    init {
        state = mutableMapOf()
        // Skips entries without an offer; a null quantity becomes 0.0, and a repeated offer keeps
        // the last entry's quantity.
        unavailableCartProducts.map { it?.offer?.let { offer -> state[offer] = it.totalQuantity ?: 0.0 } }
    }

    override suspend fun set(item: Offer?, count: Double, basketSource: BasketSource?): Double {
        // The count is returned but not stored, so getFlow still emits the constructor value.
        return count;
    }

    override fun per(unit: SwitchUnit, item: Offer?): Double {
        return when (unit) {
            // With a null item, Piece gives 1.0 and Package gives 10.0.
            SwitchUnit.Piece -> item?.saleUnit ?: 1.0
            SwitchUnit.Package -> item?.packageQuantity ?: 10.0
        }
    }

    override fun unitLabel(unit: SwitchUnit, item: Offer?): String {
        return when (unit) {
            // A null item or shown unit falls back to the interface's label.
            SwitchUnit.Piece -> item?.measureUnit.unitShown() ?: super.unitLabel(unit = unit, item = item)
            else -> super.unitLabel(unit = unit, item = item)
        }
    }


    override fun getFlow(item: Offer?): Flow<Double> {
        if (item != null) {
            // An offer missing from the list emits 0.0, while a null item emits nothing.
            return flowOf(state[item] ?: 0.0)
        }
        return emptyFlow()
    }
}
