/*
 * Builds the next extra-filter state for a selection. An existing state is copied with one tag per
 * selected item, and each tag is named by the same promotion string. A null state gives null.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.globalKoin
import android.content.Context
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun tallerioSelectionStateUpdate(
  selection: List<Data>,
  tallerio: OfferOnlineFilters.Tallerio,
  states: Filters.States,
  state: FilterExtraState<Data>?
): FilterExtraState<Data>? {
  if (state != null) {
    return state.copy(
      selection = selection,
      tags = if (selection.isEmpty()) {
        emptyList()
      } else {
        // Two selected items give two tags with different items and identical names.
        selection.map { data ->
          FilterTag(
            item = data,
            // the Context is resolved from Koin for every tag
            name = globalKoin.get<Context>().getString(
              R.string.offer_tooltip_promotion_leaflet
            )
          )
        }
      }
    )
  }
  return null
}
