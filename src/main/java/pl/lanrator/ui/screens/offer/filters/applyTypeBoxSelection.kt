/*
 * Rebuilds the box type list state from a search response. Response values and leftover prior
 * selections are merged the same way as for the other list filters. The merged list is then sorted
 * by the position of each name in FilterOrder. It returns null when there is no state.
 */
package pl.lanrator.ui.screens.offer.filters

import android.content.Context

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

import org.koin.core.component.get

fun OfferOnlineFilters.applyTypeBoxSelection(states: Filters.States,
                          state: FilterListState<Data>?,
                          response: OfferContractorWithFilters)
        : FilterListState<Data>? {

    val useSelection = state?.selection ?: emptyList()

    // Only the "typeBox" entry is read; a missing entry leaves just the prior selection to list.
    val useValues = response.filterResponse?.searchResponse?.find {
        it.name == "typeBox"
    }?.values ?: emptyList()

    // Selected entries no longer present in the response stay listed, but disabled
    val values = useValues.map { FilterListItem(it, enabled = it.disabled == false) } +
            useSelection
                    .filter { s -> s.name !in useValues.map { it.name } }
                    .map { FilterListItem(it, enabled = false) }

    // For example, response [X selected] with prior selection [X, Y] gives [X, Y]; X is kept once
    // when the two are equal.
    val selection = useValues.filter { b -> b.selected == true }.let { selected ->
        selected + useSelection.filter { it !in selected }
    }

    // Names without a known order go last
    fun orderIndex(name: String): Int {
        // FilterOrder.fromName also receives a Context resolved through Koin for each lookup.
        return FilterOrder.fromName(name, get<Context>())?.ordinal ?: Int.MAX_VALUE
    }

    // sortedBy is stable, so names with no known order keep their relative order at the end.
    return state?.copy(
            data            = values.sortedBy { orderIndex(it.name) },
            selection       = selection,
            tags            = state?.behavior<FilterListBehavior<Data>>()
                    ?.createTags(selection) ?: emptyList()
    )
}
