/*
 * Builds the assortment list update from the response's "assortment" group. Items are enabled only
 * when disabled is exactly false. Earlier selections missing from the response are appended as
 * disabled items, so they stay visible. For example, a response of [A selected, B] with prior
 * selection [C] gives data A, B, C (disabled) and selection [A, C].
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/**
 * Filter update for assortment filter.
 */
internal fun OfferOnlineFilters.assortmentFilterUpdate(
    response: OfferContractorWithFilters
): FilterUpdate<FilterListState<Data>> = { _, state ->
    val selectedValues = state?.selection ?: listOf()
    val values = response.filterResponse?.searchResponse?.find { it.name == "assortment" }?.values ?: listOf()
    val createdValues = values
        .map { FilterListItem(item = it, enabled = it.disabled == false) }
        .plus(selectedValues.filterNot { selectedValue ->
            values.any { value -> value.name == selectedValue.name }
        }.map { FilterListItem(item = it, enabled = false) })
    // Values selected in the response come first, followed by the previously selected values
    // that are not among them.
    val changedSelection = values.filter { value -> value.selected == true }.let { startupOffer ->
        startupOffer + selectedValues.filterNot { it in startupOffer }
    }
    state?.let {
        // Tags are built from the merged selection. A state with no FilterListBehavior gets an
        // empty tag list.
        val tags = it.behavior<FilterListBehavior<Data>>()
            ?.createTags(changedSelection)
            ?: listOf()
        // A null incoming state makes the update return null instead of a new state.
        it.copy(
            data = createdValues,
            selection = changedSelection,
            tags = tags
        )
    }
}
