/*
 * Wraps each loaded name in a list item and passes the items to the state's dataMarkEnabled. The
 * result's items are then sorted by plain string order, so "B", "a", "A" become "A", "B", "a".
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class DocumentTypeStateUpdater(
    private val data: List<String>,
) {
    suspend operator fun invoke(
        filterStates: Filters.States,
        state: FilterListState<String>,
    ) = state.dataMarkEnabled(data.map { FilterListItem(it) }).let {
        it.copy(
            data = it.data.sortedWith(StringFilterItemComparator<Any>()),
        )
    }
}
