/*
 * Builds the manufacturer filter update from the response's "manufacturer" group. Items are
 * enabled only when disabled is exactly false. They are sorted by EnabledFirstComparator over
 * SelectedLastComparator, with ties broken by Polish collation of names. The new selection
 * replaces the earlier one.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

/**
 * Filter update for manufacturer filter.
 */
internal fun OfferOnlineFilters.manufacturerFilterUpdate(
    response: OfferContractorWithFilters
): FilterUpdate<FilterSearchableListState<Data>> = { _, state ->
    val values = response.filterResponse?.searchResponse?.find { it.name == "manufacturer" }?.values
    val createdValues = values
        ?.map { FilterSearchableListItem(it, isEnabled = it.disabled == false) }
        ?.sortedWith(
            ManufacturerByNameComparator(
                previous = EnabledFirstComparator(SelectedLastComparator()),
                collator = polishCollator
            )
        )
    state?.let {
        // Only values marked selected == true are kept. A null flag counts as unselected, and a
        // missing group gives an empty selection.
        val selectedValues = values?.filter { value -> value.selected == true } ?: listOf()
        // Without a FilterSearchableListBehavior in the state, no tags are produced.
        val tags = it.behavior<FilterSearchableListBehavior<Data>>()
            ?.createTags(selectedValues, it)
            ?: listOf()
        // A null incoming state makes the update return null.
        it.copy(data = createdValues ?: listOf(), selection = selectedValues, tags = tags)
    }
}
