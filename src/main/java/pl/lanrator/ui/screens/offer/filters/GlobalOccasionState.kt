/*
 * Rebuilds an occasion filter state from the occasion data stored globally in the filters service.
 * That data supplies the selection, the tags and the occasion type.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.globalOccasionItems
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun loadGlobalOccasionState(
    filters: OfferOfflineFilters,
    states: Filters.States,
    state: FilterExtraState<OccasionFilters.Item>?,
): FilterExtraState<OccasionFilters.Item>? {
    val occasion = filters.filtersService.globalOccasionItems

    // If no occasion is stored, selection and tags are empty and the type falls back to
    // OccasionsType.TODAY. Each tag is the selected item's own tag.
    return state?.copy(
        selection = occasion?.selection ?: emptyList(),
        tags = occasion?.selection?.map { it.tag } ?: emptyList(),
        extra = occasion?.type ?: OccasionsType.TODAY
    )
}
