/*
 * Links offers to stored basket counts. Each offer is turned into a BasketKey holding its product
 * id, this config's basket type and a product type, and updateKey may then rewrite that key. The
 * companion's shared Baskets registry picks the BasketService for the key's type, and that service
 * handles reads, writes and count flows. per gives the step size for a unit, and bounds uses it to
 * round the upper limit down to a whole number of steps.
 */
package pl.lanrator.domain.basket.configs

import java.util.Locale
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.ui.base.unitShown

open class InBasketCountConfig(
        val type: BasketType = BasketType.Base,
        private val prefferedProductType: ProductType = ProductType.NORMAL_PRODUCT,
        val updateKey: (BasketKey) -> BasketKey = { it })
    : ICountConfig<Offer>
        , KoinComponent {

    companion object : KoinComponent {

        val baskets: Baskets by inject()

    }

    // A null offer stores nothing and returns 0.0. Otherwise the count is written unchanged, using
    // a default BasketSource when none is given.
    override suspend fun set(item: Offer?, count: Double, basketSource: BasketSource?): Double {
        return if (item == null) 0.0 else {
            getStore(item.getKey()).setCount(item.getKey(), count, basketSource ?: BasketSource())
            count
        }
    }

    override fun bounds(item: Offer?): Pair<Double, Double> = ICountConfig.defaultBound
            .let {
                val step = per(SwitchUnit.Piece, item)
                // Rounds the upper limit down to a multiple of the step, e.g. step 0.25 and limit
                // 10.1 give floor(40.4) * 0.25 = 10.0; max keeps the division off a zero step.
                Pair(it.first, floor(it.second / max(0.001, step)) * step)
            }

    override fun getFlow(item: Offer?): Flow<Double> {
        return (item ?: return emptyFlow()).let {
            getStore(it.getKey()).getCountFlow(it.getKey())
        }
    }

    // SALES_REP_GRATIS configs always step by 1.0. Otherwise a piece steps by 0.001 for kg goods,
    // else by the offer's saleUnit or 1.0, and a package by packageQuantity or 10.0.
    override fun per(unit: SwitchUnit, item: Offer?) =
            if (prefferedProductType != ProductType.SALES_REP_GRATIS)
                when (unit) {
                    // goods measured in kg change in steps of 0.001 in self service
                    SwitchUnit.Piece -> if (type == BasketType.SelfService &&
                            item?.measureUnit?.lowercase(Locale.ROOT)?.startsWith("kg") == true)
                        0.001 else item?.saleUnit ?: 1.0
                    SwitchUnit.Package -> item?.packageQuantity ?: 10.0
                }
            else 1.0


    override fun unitLabel(unit: SwitchUnit, item: Offer?): String = when (unit) {
        // Falls back to the interface's default label when unitShown yields null.
        SwitchUnit.Piece -> item?.measureUnit.unitShown(true) ?: super.unitLabel(unit, item)
        SwitchUnit.Package -> super.unitLabel(unit, item)
    }

    // The key gets SALES_REP_GRATIS only when this config prefers it and the offer's
    // promotionSalesRepSamplingBonus is true; every other case maps to NORMAL_PRODUCT.
    private fun Offer.getKey() = updateKey(
            BasketKey(this.productId, this@InBasketCountConfig.type,
                    if (prefferedProductType == ProductType.SALES_REP_GRATIS && promotionSalesRepSamplingBonus == true)
                        ProductType.SALES_REP_GRATIS
                    else ProductType.NORMAL_PRODUCT))

    private fun getStore(basketKey: BasketKey): BasketService = baskets[basketKey.type]

    // A null offer reads as 0.0.
    open suspend fun get(item: Offer?): Double = if (item == null) 0.0 else getStore(item.getKey()).getCount(item.getKey())


}
