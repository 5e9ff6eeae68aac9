package pl.lanrator.ui.components.filters.modules.list

import pl.lanrator.domain.filters.FilterMethod

abstract class FilterListMethod<Item, Query> : FilterMethod<FilterListState<Item>, Query>() {

    /**
     * A list entry is unwrapped first, so the entry and its bare value share one id.
     */
    override fun filterId(item: Any?): Any = when (item) {
        is FilterListItem<*> -> filterId(item.item)
        else -> item.hashCode()
    }

    /**
     * Clears the selection and its tags; the listed entries are kept.
     */
    override suspend fun clearSelection(state: FilterListState<Item>): FilterListState<Item> {
        return state.copy(
            selection = emptyList(),
            tags = emptyList()
        )
    }
}
