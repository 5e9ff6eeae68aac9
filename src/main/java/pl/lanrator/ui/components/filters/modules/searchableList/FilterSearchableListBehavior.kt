package pl.lanrator.ui.components.filters.modules.searchableList

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterTag

open class FilterSearchableListBehavior<T> : FilterBehavior<FilterSearchableListState<T>>() {

    open suspend fun changeState(state: FilterSearchableListState<T>, change: Any) {
        when (change) {
            is ChangeText -> {
                // An empty text lists every entry again.
                val suggestions = if (change.text.isEmpty()) state.data else state.data.filter {
                    state.mapName(it.item).contains(change.text, ignoreCase = true)
                }
                method.updateState(
                    state.copy(
                        selectionTextTypedByUser = change.text,
                        suggestions = suggestions
                    )
                )
            }

            is ChangeSelection<*> -> {
                @Suppress("UNCHECKED_CAST")
                val item = change.item.item as T
                // Without multiselect a choice replaces the previous one.
                val selection = when {
                    !change.selected -> state.selection - item
                    !state.multiselect -> listOf(item)
                    item in state.selection -> state.selection
                    else -> state.selection + item
                }
                val lastSelectedName = selection.lastOrNull()?.let { state.mapName(it) } ?: ""
                method.updateState(
                    state.copy(
                        selection = selection,
                        tags = createTags(selection, state),
                        selectionText = state.mapUserSelectionText(selection.size, lastSelectedName)
                    )
                )
            }
        }
    }

    open fun createTags(selection: List<T>, state: FilterSearchableListState<T>): List<FilterTag> {
        return selection.map { FilterTag(it as Any, filterId(it), state.mapName(it)) }
    }

    override suspend fun removeTag(state: FilterSearchableListState<T>, tag: FilterTag) {
        // Tags belonging to another filter, or to a value no longer selected, are ignored.
        if (tag.filterId != state.id) return
        if (state.selection.none { it == tag.item }) return

        val selection = state.selection.filter { it != tag.item }
        val lastSelectedName = selection.lastOrNull()?.let { state.mapName(it) } ?: ""
        method.updateState(
            state.copy(
                selection = selection,
                tags = state.tags - tag,
                selectionText = state.mapUserSelectionText(selection.size, lastSelectedName)
            )
        )
    }

    data class ChangeText(val text: String)

    data class ChangeSelection<T>(
        val item: FilterSearchableListItem<T>,
        val selected: Boolean,
    )
}
