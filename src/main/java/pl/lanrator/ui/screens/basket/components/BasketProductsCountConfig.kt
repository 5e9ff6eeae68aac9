/*
 * Tracks a basket line's quantity for the count controls, splitting the total into a shown part
 * and a hidden extra part. Both are seeded once, at construction: online uses the API total and
 * total minus base, offline uses the local count and no extra. Display subtracts the extra, and
 * user input adds it back.
 */
package pl.lanrator.ui.screens.basket.components

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.screens.basket.data.BasketItemMeta

class BasketProductsCountConfig(private val basketType: BasketType, private val meta: BasketItemMeta) :
    InBasketCountConfig(basketType), KoinComponent {

    private val connectivityService: ConnectivityService by inject()

    /**
     * Nothing in this class writes to it after construction.
     */
    private val totalCount =
        MutableStateFlow((if (connectivityService.isOnline.value) meta.itemApi?.totalQuantity else meta.item.count) ?: 0.0)

    // Quantity above the base quantity, hidden from the displayed count
    private val freebiesCount = MutableStateFlow(
        if (connectivityService.isOnline.value) (meta.itemApi?.totalQuantity ?: 0.0) - (meta.itemApi?.baseQuantity ?: 0.0)
        else 0.0
    )

    override val requestUpdateDisplay = freebiesCount.asStateFlow()

    override suspend fun get(item: Offer?) = totalCount.value

    override fun getFlow(item: Offer?): Flow<Double> = totalCount

    override fun mapDisplayCount(count: Double, item: Offer?): Double {
        // The result is clamped at zero: total 5 with extra 2 shows 3, and total 1 with extra 2
        // shows 0.
        return (count - freebiesCount.value).takeUnless { it < 0.0 } ?: 0.0
    }

    override fun mapUserInput(count: Double, item: Offer?, unit: SwitchUnit): Double {
        return when (unit) {
            SwitchUnit.Piece -> count + freebiesCount.value
            SwitchUnit.Package -> {
                // Converts packages to pieces, adds the extra, then converts back: 2 packages of 6
                // with extra 3 gives (12+3)/6 = 2.5.
                val inPieces = per(SwitchUnit.Package, item) * count
                (inPieces + freebiesCount.value) / per(SwitchUnit.Package, item)
            }

        }
    }
}
