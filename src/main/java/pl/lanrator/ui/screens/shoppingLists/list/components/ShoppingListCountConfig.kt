/*
 * Adapts shopping-list entries to the ICountConfig counter, keeping quantities in
 * ShoppingListViewModel state. getFlow reads an entry's count and rounds it up to its offer's sale
 * unit, while set writes the raw count through updateCount. Step sizes and labels use the offer
 * that getResult picks by basket type, and forItem exposes the same behaviour keyed by Offer for
 * one fixed entry.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListViewModel

class ShoppingListCountConfig(
    private val viewModel: ShoppingListViewModel,
    private val baskets: Baskets
) : ICountConfig<ShoppingListProductsWithOffer> {

    override fun getFlow(item: ShoppingListProductsWithOffer?): Flow<Double> {
        // A null item gives a flow that emits nothing.
        if (item == null) return emptyFlow()
        // The offer is picked once, using the basket type current at this moment. Missing counts
        // read as 0.0, and a null saleUnit passes 0.0, which skips rounding.
        val result: Offer = getResult(baskets.type.value, item)
        return viewModel.state.map { it.counts[item] ?: 0.0 }
            .map { roundValueUpToSaleUnit(it, result.saleUnit ?: 0.0) }
    }

    override fun bounds(item: ShoppingListProductsWithOffer?): Pair<Double, Double> {
        // Every entry gets the same range: no negatives and effectively no upper limit.
        return Pair(0.0, Double.MAX_VALUE)
    }

    override fun per(unit: SwitchUnit, item: ShoppingListProductsWithOffer?): Double {
        val result: Offer = getResult(baskets.type.value, item)

        return when (unit) {
            SwitchUnit.Piece -> {
                // In a self-service basket, offers whose measure unit starts with kg, in any
                // letter case, step by 0.01; otherwise they step by the sale unit, or by 1.0 when
                // it is absent.
                if (baskets.type.value == BasketType.SelfService && result.measureUnit
                        ?.lowercase()?.startsWith("kg") == true
                ) {
                    0.01
                } else {
                    result.saleUnit ?: 1.0
                }
            }

            // The package size is read only from item.offer, not from the hall or delivery
            // fallback, with 10.0 when it is missing.
            SwitchUnit.Package -> item?.offer?.packageQuantity ?: 10.0
        }
    }

    override fun unitLabel(unit: SwitchUnit, item: ShoppingListProductsWithOffer?): String {
        val result: Offer = getResult(baskets.type.value, item)
        return when (unit) {
            SwitchUnit.Piece -> result.measureUnit
                ?.unitShown() ?:super.unitLabel(unit, item)
            else -> super.unitLabel(unit, item)
        }
    }

    private fun getResult(
        it: BasketType,
        item: ShoppingListProductsWithOffer?
    ): Offer {
        // An offer attached directly to the entry wins; otherwise Base uses the hall offer and any
        // other type uses the delivery offer. If none exists, error throws IllegalStateException,
        // including for a null item passed to per and unitLabel.
        val result: Offer? = item?.offer ?: if (it == BasketType.Base) {
            item?.offerFromOfferHall
        } else {
            item?.offerFromOfferDelivery
        }
        return result
            ?: error("[${ShoppingListCountConfig::class}] ShoppingListCountConfig item does not existed on OfferHall and OfferDelivery")
    }

    override suspend fun set(
        item: ShoppingListProductsWithOffer?,
        count: Double,
        basketSource: BasketSource?
    ): Double {
        // A null item is not written. Otherwise the count is returned unrounded, and basketSource
        // is ignored.
        if (item == null) return 0.0
        viewModel.updateCount(item, count)
        return count
    }

    /**
     * The offer counter counts by its offer; this config seen through one list item.
     */
    fun forItem(listItem: ShoppingListProductsWithOffer): ICountConfig<Offer> = object : ICountConfig<Offer> {
        override fun getFlow(item: Offer?): Flow<Double> = this@ShoppingListCountConfig.getFlow(listItem)
        override suspend fun set(item: Offer?, count: Double, basketSource: BasketSource?): Double =
            this@ShoppingListCountConfig.set(listItem, count, basketSource)
        override fun per(unit: SwitchUnit, item: Offer?): Double = this@ShoppingListCountConfig.per(unit, listItem)
        override fun bounds(item: Offer?): Pair<Double, Double> = this@ShoppingListCountConfig.bounds(listItem)
        override fun unitLabel(unit: SwitchUnit, item: Offer?): String = this@ShoppingListCountConfig.unitLabel(unit, listItem)
    }

    // Rounds value up to the nearest multiple of saleUnit.
    internal fun roundValueUpToSaleUnit(value: Double, saleUnit: Double): Double {
        // Zero and exact multiples pass through unchanged. RoundingMode.UP rounds the quotient
        // away from zero: 0.75 with saleUnit 0.5 gives 1.5, raised to 2, and 2 times 0.5 is 1.0.
        return if (saleUnit == 0.0 || value % saleUnit == 0.0) {
            value
        } else {
            // Divides the decimal strings of value and saleUnit so a binary artefact cannot change
            // the rounding; e.g. 0.7 / 0.1 gives exactly 7, times 0.1 gives 0.7.
            BigDecimal(value.toString())
                .divide(BigDecimal(saleUnit.toString()), 0, RoundingMode.UP)
                .multiply(BigDecimal(saleUnit.toString()))
                .toDouble()
        }
    }
}
