package pl.lanrator.ui.components.filters.modules.textField

import pl.lanrator.domain.filters.FilterMethod

abstract class FilterTextFieldMethod<Item, Query> :
    FilterMethod<FilterTextFieldState<Item>, Query>() {

    // A wrapped item is identified by the id of the value it holds
    override fun filterId(item: Any?): Any = when (item) {
        is FilterTextFieldItem<*> -> filterId(item.item)
        else -> item.hashCode()
    }

    /**
     * Clearing resets the selection, tags and text together, but data and suggestions are kept.
     */
    override suspend fun clearSelection(state: FilterTextFieldState<Item>): FilterTextFieldState<Item> {
        return state.copy(
            selection = emptyList(),
            tags = emptyList(),
            selectionText = ""
        )
    }
}
