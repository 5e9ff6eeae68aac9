/*
 * Rebuilds a promotions extra state for a new selection; a null state stays null.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun promotionsSelectionExtra(
    state: FilterExtraState<String>?,
    selection: List<String>,
    promotions: OfferOfflineFilters.OfferFilteredPromotions
): FilterExtraState<String>? {
    if (state == null) return null

    // Tags are regenerated from the filter's behavior so that they match the new selection.
    return state.copy(
        selection = selection,
        tags = (promotions.behavior as FilterExtraBehavior<String>).createTags(selection)
    )
}
