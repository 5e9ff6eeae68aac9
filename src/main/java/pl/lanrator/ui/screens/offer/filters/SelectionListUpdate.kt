/*
 * Replaces the assortment list's selection with the requested Data and rebuilds its tags from the
 * same list.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/**
 * Aktualizuje stan listy zaznaczeń (assortment) i odświeża powiązane tagi.
 */
internal class SelectionListUpdate(
    private val request: List<Data>,
    private val ctx: OfferOnlineFilters.Assortment
) {
    /**
     * createTags runs only when a current state exists, because the safe call skips the copy
     * arguments otherwise. The cast throws if the behavior is not a FilterListBehavior.
     */
    suspend operator fun invoke(
        state: Filters.States,
        currentState: FilterListState<Data>?
    ): FilterListState<Data>? =
        currentState?.copy(
            selection = request,
            tags = (ctx.behavior as FilterListBehavior<Data>).createTags(request)
        )
}
