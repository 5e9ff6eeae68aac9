package pl.lanrator.ui.components.filters.modules.searchableList

import pl.lanrator.domain.filters.FilterMethod

abstract class FilterSearchableListMethod<Item, Query> : FilterMethod<FilterSearchableListState<Item>, Query>() {

    /**
     * A list entry is unwrapped first, so the entry and its bare value share one id.
     */
    override fun filterId(item: Any?): Any = when (item) {
        is FilterSearchableListItem<*> -> filterId(item.item)
        else -> item.hashCode()
    }

    /**
     * Clears the selection, its tags and the summary text; the entries and typed text are kept.
     */
    override suspend fun clearSelection(state: FilterSearchableListState<Item>): FilterSearchableListState<Item> {
        return state.copy(
            selection = emptyList(),
            tags = emptyList(),
            selectionText = ""
        )
    }
}
