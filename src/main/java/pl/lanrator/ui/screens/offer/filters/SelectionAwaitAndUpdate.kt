/*
 * Waits for the assortment filter to initialize, then sets the requested Data list as its
 * selection through a whole-state update that SelectionFilterUpdate carries out.
 */
package pl.lanrator.ui.screens.offer.filters

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.tallerio.Data

/**
 * Czeka na inicjalizację filtra assortment, a następnie aktualizuje jego stan.
 */
internal class SelectionAwaitAndUpdate(
    private val ctx: OfferOnlineFilters.Assortment,
    private val ctx2: OfferOnlineFilters,
    private val request: List<Data>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ctx.awaitInitialized()
        ctx2.stateUpdate { SelectionFilterUpdate(ctx2, request, ctx)(this) }
    }
}
