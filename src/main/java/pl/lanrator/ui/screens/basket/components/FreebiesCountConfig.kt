/*
 * Adapts the basket count config for a freebie line so that counts are shown and entered net of a
 * base amount. The base is the related product's base quantity, or zero when there is none. The
 * total starts as that base plus the freebie's own base quantity.
 */
package pl.lanrator.ui.screens.basket.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.ui.screens.basket.data.BasketItemMeta

class FreebiesCountConfig(
    private val basketType: BasketType,
    private val meta: BasketItemMeta,
    private val product: BasketItemMeta?
) : InBasketCountConfig(basketType) {

    private val baseCount: MutableStateFlow<Double> = MutableStateFlow(product?.itemApi?.baseQuantity ?: 0.0)
    private val totalCount: MutableStateFlow<Double> = MutableStateFlow((product?.itemApi?.baseQuantity ?: 0.0) + (meta.itemApi?.baseQuantity ?: 0.0))

    override fun getFlow(item: Offer?): Flow<Double> = totalCount


    /**
     * The result is clamped at zero: with a base of 2, a count of 1.5 shows 0 and a count of 5
     * shows 3.
     */
    override fun mapDisplayCount(count: Double, item: Offer?): Double = (count - baseCount.value).takeIf { it >= 0 } ?: 0.0

    override fun mapUserInput(count: Double, item: Offer?, unit: SwitchUnit): Double = when(unit) {
        SwitchUnit.Piece -> count + baseCount.value
        // The base is converted to packages: with 10 per package, a base of 5 and an input of 2,
        // the result is (20 + 5) / 10 = 2.5.
        SwitchUnit.Package -> (count*per(SwitchUnit.Package,item) + baseCount.value)/per(SwitchUnit.Package, item)
    }

    override val requestUpdateDisplay: StateFlow<Any> = baseCount.asStateFlow()

    override suspend fun get(item: Offer?): Double = totalCount.value
}
