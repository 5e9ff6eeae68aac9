/*
 * Rebuilds an occasion extra filter state so its tags follow its selection and its extra value
 * holds the occasion type.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

private suspend fun occasionExtraState(
    occasionFiltersState: Filters.States,
    extra: FilterExtraState<OccasionFilters.Item>?,
    occasionFilters: OccasionFilters,
    ): FilterExtraState<OccasionFilters.Item>? {
    // A missing extra state yields null.
    if (extra == null) return null

    // Each selected item contributes its tag, and a missing type falls back to TODAY.
    return extra.copy(
        selection = extra.selection,
        tags = extra.selection.map { it.tag },
        extra = occasionFilters.type ?: OccasionsType.TODAY,
    )
}
