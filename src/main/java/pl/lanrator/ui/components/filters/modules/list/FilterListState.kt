package pl.lanrator.ui.components.filters.modules.list

import java.util.UUID
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag

data class FilterListState<T>(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: List<FilterListItem<T>> = emptyList(),
    override val selection: List<T> = emptyList(),
    override val tags: List<FilterTag> = emptyList(),
) : FilterState {

    /**
     * The given entries become the list, all enabled; selected values missing from them stay
     * listed but disabled, so a selection never disappears from view.
     */
    fun dataMarkEnabled(enabledData: List<FilterListItem<T>>): FilterListState<T> {
        val enabledItems = enabledData.map { it.item }
        val missing = selection
            .filterNot { it in enabledItems }
            .map { item -> (data.find { it.item == item } ?: FilterListItem(item)).copy(enabled = false) }
        return copy(data = enabledData.map { it.copy(enabled = true) } + missing)
    }

    fun dataSortedWith(comparator: Comparator<in FilterListItem<T>>): FilterListState<T> =
        copy(data = data.sortedWith(comparator))
}
