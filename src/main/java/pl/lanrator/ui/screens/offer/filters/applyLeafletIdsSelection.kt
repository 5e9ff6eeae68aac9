/*
 * Rebuilds the leaflet filter's extra state from a search response. It merges the response's
 * "leafletIds" values with the entries the state already had selected. It returns a copy with
 * updated list, selection and tags, or null when there is no state.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context

import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

import org.koin.core.component.get

fun OfferOnlineFilters.applyLeafletIdsSelection(states: Filters.States,
                             state: FilterExtraState<Data>?,
                             response: OfferContractorWithFilters)
        : FilterExtraState<Data>? {

    // With no state or no selection this is empty, so only response values are used.
    val useSelection = state?.selection ?: emptyList()

    // A missing filter response, search response or "leafletIds" entry yields an empty value list.
    val useValues = response.filterResponse?.searchResponse?.find {
        it.name == "leafletIds"
    }?.values ?: emptyList()

    // Selected entries no longer present in the response stay listed, but disabled
    val values = useValues.map { FilterListItem(it, enabled = it.disabled == false) } +
            useSelection
                    .filter { s -> s.name !in useValues.map { it.name } }
                    .map { FilterListItem(it, enabled = false) }

    // For example, response [A selected, B] and prior selection [C] give selection [A, C]; prior
    // entries are matched by equality here, not by name.
    val selection = useValues.filter { it.selected == true }.let { selected ->
        selected + useSelection.filter { it !in selected }
    }

    // Every tag gets the same localized leaflet label, and the Context comes from Koin.
    return state?.copy(
            dataList        = values,
            selection       = selection,
            tags            = selection.map { d ->
                FilterTag(d, name = get<Context>().getString(R.string.offer_tooltip_promotion_leaflet))
            }
    )
}
