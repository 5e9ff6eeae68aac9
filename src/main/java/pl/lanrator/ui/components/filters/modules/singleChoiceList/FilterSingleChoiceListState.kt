/*
 * Holds the whole state of a single-choice list filter: its options, the chosen values and their
 * tags, the text shown for the choice, a hint and background flags. By default suggestions start
 * equal to data, and mapName builds tag labels from toString.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList

import java.util.UUID
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag

data class FilterSingleChoiceListState<T>(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: List<FilterSingleChoiceListItem<T>> = emptyList(),
    override val selection: List<T> = listOf(),
    override val tags: List<FilterTag> = listOf(),
    //zmiana selectText dynamicznie
    var selectionText: String = "",
    val suggestions: List<FilterSingleChoiceListItem<T>> = data,
    val mapName: (T) -> String = { it.toString() },
    val hint: String = "",
    val selectionActiveBackground: Boolean = false,
    val selectionActiveFullBackground: Boolean = false,
    val selectPreviousOption: Boolean = false,
) : FilterState{

    // Another state counts as the same only if the base check passes, it is also a single-choice
    // list state and its selectionText matches, so a change in the text alone still counts as a
    // change.
    override fun isSelectionTheSame(other: FilterState): Boolean {
        return super.isSelectionTheSame(other) &&
                other is FilterSingleChoiceListState<*> &&
                selectionText == other.selectionText
    }
}
