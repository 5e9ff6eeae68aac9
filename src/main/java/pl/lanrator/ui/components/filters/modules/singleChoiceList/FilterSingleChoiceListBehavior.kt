/*
 * Turns user actions on a single-choice list filter into new states. ChangeSelection replaces the
 * selection with the picked item, rebuilds its tags and stores its name, while removeTag drops the
 * tagged item and clears the text. Each new state is a copy handed to method.updateState, and this
 * base version ignores any other change.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterTag

abstract class FilterSingleChoiceListBehavior<T> : FilterBehavior<FilterSingleChoiceListState<T>>() {

    open suspend fun changeState(state: FilterSingleChoiceListState<T>, change: Any) {
        when (change) {
            is ChangeSelection -> {
                val item = change.suggestion.item as? T
                // A null item gives an empty selection, so createTags then returns no tags.
                val selection = listOfNotNull(item)
                val name = change.suggestion.name
                method.updateState(
                    state.copy(
                        selection = selection,
                        tags = createTags(selection, state),
                        selectionText = name,
                    )
                )
            }
        }
    }

    open fun createTags(selection: List<T>, state: FilterSingleChoiceListState<T>): List<FilterTag> {
        // Builds one tag per selected value, labelled through the state's mapName.
        return selection.map { FilterTag(it as Any, filterId(it), state.mapName(it)) }
    }

    override suspend fun removeTag(state: FilterSingleChoiceListState<T>, tag: FilterTag) {
        // Tags of another filter, or for a value that is not selected, leave the state unchanged.
        if (tag.filterId != state.id) return
        if (state.selection.none { it == tag.item }) return

        val newSelect = state.selection.filter { it != tag.item }
        val newText = ""

        method.updateState(
            state.copy(
                selection = newSelect,
                tags = state.tags - tag,
                selectionText = newText
            )
        )
    }

    data class ChangeSelection(
        val suggestion: FilterSingleChoiceListItem<*>,
        val selected: Boolean,
    )

}
