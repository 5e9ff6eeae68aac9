package pl.lanrator.ui.components.filters.modules.tree

import pl.lanrator.domain.filters.FilterMethod

abstract class FilterTreeListMethod<Item, Query> : FilterMethod<FilterTreeListState<Item>, Query>() {

    /**
     * A rendered entry is unwrapped first, so the entry and its bare value share one id.
     */
    override fun filterId(item: Any?): Any = when (item) {
        is FilterTreeListItem<*> -> filterId(item.item)
        else -> item.hashCode()
    }

    /**
     * Clears the selection and its tags; the tree and the expanded nodes are kept.
     */
    override suspend fun clearSelection(state: FilterTreeListState<Item>): FilterTreeListState<Item> {
        return state.copy(
            selection = emptyList(),
            tags = emptyList()
        )
    }

    /**
     * Lists the nodes under the root depth first, descending only into expanded nodes; the root
     * itself only groups the first level and is not listed.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderTree(state: FilterTreeListState<Item>, expanded: List<Item>): List<FilterTreeListItem<Item>> {
        val behavior = behavior as FilterTreeListBehavior<Item>
        return behavior.renderTree(state, expanded)
    }
}
