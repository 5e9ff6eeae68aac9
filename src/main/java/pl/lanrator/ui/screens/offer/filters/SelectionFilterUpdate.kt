/*
 * Narrows a full Filters.States update to the assortment filter's typed state, and leaves the
 * actual change to SelectionListUpdate.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters

/**
 * Wykonuje update typed-stanu filtra assortment wewnątrz ctx.stateUpdate.
 */
internal class SelectionFilterUpdate(
    private val ctx: OfferOnlineFilters,
    private val request: List<Data>,
    private val fieldCtx: OfferOnlineFilters.Assortment
) {
    suspend operator fun invoke(states: Filters.States): Filters.States =
        states.updateFilterTyped(ctx.assortment) { SelectionListUpdate(request, fieldCtx)(this, it) }
}
