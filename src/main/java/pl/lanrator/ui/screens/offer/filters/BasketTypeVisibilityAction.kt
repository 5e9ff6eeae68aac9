/*
 * Sets filter visibility for a basket type: only Base shows the assortment, trade action and
 * programs-and-actions filters; other types hide them.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.basket.BasketType

internal class BasketTypeVisibilityAction(
    private val filters: OfferOnlineFilters,
) : suspend (BasketType) -> Unit {

    override suspend fun invoke(type: BasketType) {
        val isBase = type == BasketType.Base
        filters.assortment.visible.value = isBase
        filters.tradeAction.visible.value = isBase
        filters.programsAndActions.visible.value = isBase
        // Both caches are emptied before refreshItems, so the reload cannot reuse entries built
        // under the previous basket type.
        filters.clearAllCaches()
        filters.cache.clear()
        filters.refreshItems()
    }
}
