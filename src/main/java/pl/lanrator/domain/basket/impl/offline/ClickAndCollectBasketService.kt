/*
 * Database-backed Click and Collect basket that is never allowed and reports no price servers;
 * both values are fixed at construction.
 */
package pl.lanrator.domain.basket.impl.offline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.impl.DatabaseBasketService
import pl.lanrator.domain.database.query.PriceServerInfo

class ClickAndCollectBasketService(
    ownerId: String,
    contractorId: String,
    scope: CoroutineScope
) :
    DatabaseBasketService(ownerId, contractorId, BasketType.ClickAndCollect, scope) {

    /**
     * Private and never written in this final class, so allowed is always false.
     */
    private val _isAllowed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val allowed: Boolean
        get() = _isAllowed.value

    /**
     * Exposed read-only and kept empty.
     */
    override val priceServerInfo: StateFlow<List<PriceServerInfo>> = MutableStateFlow(emptyList())

}
