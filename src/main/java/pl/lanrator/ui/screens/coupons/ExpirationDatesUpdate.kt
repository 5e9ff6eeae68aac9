/*
 * Rebuilds the expiration-date list state from a coupon response and keeps earlier selections that
 * the response no longer returns. Returned dates keep their enabled flag. Stale selections are
 * appended as disabled and unselected, and the merged list is sorted with
 * ExpirationDateOptionComparator. A null state yields null.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

private fun expirationDatesUpdate(
    states: Filters.States,
    response: CouponListResponse,
    state: FilterListState<FilterItem>?,
) = state.let {
    val selection = it?.selection.orEmpty()
    val expirationDates = response.filters?.expirationDates.orEmpty()
    val data = (
        expirationDates.map { dateFilter ->
            FilterListItem(
                item = dateFilter,
                enabled = dateFilter.enabled == true,
            )
        } + selection
            .filter { dateFilterSelected ->
                !expirationDates.map { it.filterName }.contains(dateFilterSelected.filterName)
            }
            .map { dateFilterSelected ->
                FilterListItem(
                    item = dateFilterSelected,
                    enabled = false,
                    selected = false,
                )
            }
        ).sortedWith(
        ExpirationDateOptionComparator(states),
    )
    // The new selection is the response's selected dates plus earlier selections not equal to any
    // of them. For example, if the response selects A and the earlier selection was A and B, the
    // result is A, B.
    val selected = (
        expirationDates
            .filter { it.selected == true } +
            (selection - expirationDates.filter { it.selected == true })
        )

    it?.copy(data = data, selection = selected)
}
