/*
 * Rebuilds the producer filter state from a coupon response, keeping earlier selections that the
 * response no longer lists as disabled entries. The merged list is sorted with enabled entries
 * first, then explicitly unselected ones last, then by name using the Polish collator. Tags are
 * then regenerated from the new selection through the filter's behavior. The function returns null
 * when the state is null.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

private fun producersUpdate(
    states: Filters.States,
    response: CouponListResponse,
    state: FilterSearchableListState<FilterItem>?,
    filter: CouponsOnlineFilter,
): FilterSearchableListState<FilterItem>? {
    val selection = state?.selection.orEmpty()
    val producers = response.filters?.producers
    val data = (
        producers?.map { producer ->
            FilterSearchableListItem(
                item = producer,
                isEnabled = producer.enabled == true,
            )
        }.orEmpty() + selection
            .filter { producerSelected ->
                !producers?.mapNotNull { it.filterName }.orEmpty()
                    .contains(producerSelected.filterName)
            }
            .map { producerSelected ->
                FilterSearchableListItem(
                    item = producerSelected,
                    isEnabled = false,
                )
            }
        ).sortedWith(
        compareBy<FilterSearchableListItem<FilterItem>> { !it.isEnabled }
            .thenBy { item ->
                when (item.item.selected) {
                    // A null selected value scores 0, the same as true.
                    false -> 1
                    else -> 0
                } // selected == false goes last
            }
            .thenBy(polishCollator) { it.name },
    )
    // Earlier selections equal to one of the response's selected producers are removed before the
    // lists are joined, so the same item is not added twice.
    val selected = (
        producers?.filter { it.selected == true }.orEmpty() +
            (selection - producers?.filter { it.selected == true }.orEmpty())
        )

    return state?.copy(
        data = data,
        selection = selected,
        tags = filter.behavior(state)?.createTags(selected, state).orEmpty(),
    )
}
