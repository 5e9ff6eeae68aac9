/*
 * Gives the single-choice list filter its id rule and the way it clears.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList

import pl.lanrator.domain.filters.FilterMethod

abstract class FilterSingleChoiceListMethod<Item, Query> : FilterMethod<FilterSingleChoiceListState<Item>, Query>() {
    /**
     * A wrapper shares the id of its inner value, and any other value, null included, is keyed by
     * its hashCode.
     */
    override fun filterId(item: Any?): Any = when (item) {
        is FilterSingleChoiceListItem<*> -> filterId(item.item)
        else -> item.hashCode()
    }

    /**
     * Empties the selection, tags and text, and keeps every other field.
     */
    override suspend fun clearSelection(state: FilterSingleChoiceListState<Item>): FilterSingleChoiceListState<Item> {
        val newState = state.copy(
            selection = listOf(),
            tags = listOf(),
            selectionText = ""
        )
        return newState
    }
}
