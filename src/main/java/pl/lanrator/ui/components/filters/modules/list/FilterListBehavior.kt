package pl.lanrator.ui.components.filters.modules.list

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterTag

/**
 * With showCount false the header shows no count of chosen entries.
 */
open class FilterListBehavior<T>(
    private val showCount: Boolean = true
) : FilterBehavior<FilterListState<T>>() {

    open suspend fun changeState(state: FilterListState<T>, change: Any) {
        when (change) {
            is ChangeSelection<*> -> {
                @Suppress("UNCHECKED_CAST")
                val item = change.item.item as T
                val selection = if (change.selected) {
                    if (item in state.selection) state.selection else state.selection + item
                } else {
                    state.selection - item
                }
                method.updateState(
                    state.copy(
                        selection = selection,
                        tags = createTags(selection)
                    )
                )
            }
        }
    }

    /**
     * Each tag shows the value's toString; override to give tags other texts.
     */
    open fun createTags(selection: List<T>): List<FilterTag> {
        return selection.map { FilterTag(it as Any, filterId(it)) }
    }

    override suspend fun removeTag(state: FilterListState<T>, tag: FilterTag) {
        // Tags belonging to another filter are ignored.
        if (tag.filterId != state.id) return
        if (state.selection.none { it == tag.item }) return

        method.updateState(
            state.copy(
                selection = state.selection.filter { it != tag.item },
                tags = state.tags - tag
            )
        )
    }

    override fun attributeCount(state: FilterListState<T>): Int =
        if (showCount) super.attributeCount(state) else 0

    data class ChangeSelection<T>(
        val item: FilterListItem<T>,
        val selected: Boolean,
    )
}
