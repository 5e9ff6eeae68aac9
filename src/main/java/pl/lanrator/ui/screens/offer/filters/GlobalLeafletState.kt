/*
 * Rebuilds a leaflet filter state from the leaflet items stored globally in the filters service.
 * The localized tag label comes from an Android Context resolved through Koin.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.storage.globalLeafletItems
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun loadGlobalLeafletState(
    filters: OfferOfflineFilters,
    states: Filters.States,
    state: FilterExtraState<String>?,
): FilterExtraState<String>? {
    val items = filters.filtersService.globalLeafletItems

    return state?.copy(
        selection = items,
        tags = if (items.isEmpty()) emptyList() else listOf(
            FilterTag(
                item = items,
                name = filters.get<Context>()
                    .getString(R.string.offer_tooltip_promotion_leaflet),
            )
        )
    )
}
