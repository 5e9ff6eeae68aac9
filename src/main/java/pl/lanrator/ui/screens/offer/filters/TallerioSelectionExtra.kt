/*
 * Rebuilds the Tallerio extra state for a new selection, keeping a null state as null.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun tallerioSelectionExtra(
    state: FilterExtraState<String>?,
    selection: List<String>,
    tallerio: OfferOfflineFilters.Tallerio
): FilterExtraState<String>? {
    if (state == null) return null

    return state.copy(
        selection = selection,
        tags = mutableListOf<FilterTag>().apply {
            // The tag follows the selection applied by this update.
            if (selection.isNotEmpty()) {
                // One tag holds the whole list: the selection ["a", "b"] gives a single tag with
                // that list as its item, named from a string read through the Koin-provided
                // Context; an empty selection gives no tags.
                add(
                    FilterTag(
                        item = selection,
                        name = tallerio.get<Context>().getString(R.string.offer_tooltip_promotion_leaflet)
                    )
                )
            }
        }
    )
}
