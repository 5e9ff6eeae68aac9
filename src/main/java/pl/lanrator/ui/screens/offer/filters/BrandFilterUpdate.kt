/*
 * Builds the brand filter update from the response's "brand" group. Items are enabled only when
 * disabled is exactly false. They are sorted by EnabledFirstComparator wrapping
 * SelectedLastComparator, which puts items with selected == false after those with true or null,
 * and ties fall back to the Polish collator on name. The selection comes only from the response
 * and ignores the earlier state's selection.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

/**
 * Filter update for brand filter.
 */
internal fun OfferOnlineFilters.brandFilterUpdate(
    response: OfferContractorWithFilters
): FilterUpdate<FilterSearchableListState<Data>> = { _, state ->
    val values = response.filterResponse?.searchResponse?.find { it.name == "brand" }?.values
    val selectedValues = values?.filter { value -> value.selected == true } ?: listOf()
    val createdValues = values
        ?.map { FilterSearchableListItem(it, isEnabled = it.disabled == false) }
        ?.sortedWith(
            BrandByNameComparator(
                previous = EnabledFirstComparator(SelectedLastComparator()),
                collator = polishCollator
            )
        )
    state?.let {
        // Tags take both the selection and the current state. Without a
        // FilterSearchableListBehavior they are empty.
        val tags = it.behavior<FilterSearchableListBehavior<Data>>()
            ?.createTags(selectedValues, it)
            ?: listOf()
        // If the brand group is missing, data and selection both become empty lists.
        it.copy(
            data = createdValues ?: listOf(),
            selection = selectedValues,
            tags = tags
        )
    }
}
