/*
 * Applies dataMarkEnabled with the given items, then orders the resulting data by each status's
 * name so the list order does not depend on input order.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

private suspend fun PaymentsFilters.Status.statusFilterListState(
    state: FilterListState<PaymentsFilters.PaymentStatus>, data: List<FilterListItem<PaymentsFilters.PaymentStatus>>
): FilterListState<PaymentsFilters.PaymentStatus> {
    return state
        .dataMarkEnabled(data)
        .run { copy(data = this.data.sortedBy { item -> item.item.name }) }
}
