/*
 * Copies an occasion extra filter state, deriving its tags from the selected items and setting
 * extra to the filters' type.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

private suspend fun occasionSelectionState(
    occasionFiltersState: Filters.States,
    extra: FilterExtraState<OccasionFilters.Item>?,
    occasionFilters: OccasionFilters,
    ): FilterExtraState<OccasionFilters.Item>? {
    // A null input state yields null.
    if (extra == null) return null
    // The type is copied as is, so a null type stays null in extra.
    return extra.copy(
        selection = extra.selection,
        tags = extra.selection.map { it.tag },
        extra = occasionFilters.type,
    )
}
