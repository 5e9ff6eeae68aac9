/*
 * Rebuilds the brand filter's searchable list state from a coupon list response while keeping the
 * user's earlier selection. A null incoming state gives null. Otherwise the response brands and
 * leftover selected brands are merged, sorted, and stored together with the tags that the filter's
 * behavior builds. The states argument is never read.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal class BrandsFilterUpdate(
    private val response: CouponListResponse,
    private val filter: CouponsOnlineFilter
) : suspend (Filters.States, FilterSearchableListState<FilterItem>?) -> FilterSearchableListState<FilterItem>? {
    override suspend fun invoke(
        states: Filters.States,
        state: FilterSearchableListState<FilterItem>?
    ) = state?.let {
        val activeBrands = response.filters?.brands
        // An item is enabled only when the response marks it enabled as true, so a null flag
        // counts as disabled.
        val staticBrands = activeBrands?.map { FilterSearchableListItem(item = it, isEnabled = it.enabled == true) }
            .orEmpty()
        // Selected brands that the response no longer lists are kept as disabled entries
        val dynamicBrands = state.selection
            .filter { it.filterName !in activeBrands?.mapNotNull(FilterItem::filterName).orEmpty() }
            .map { FilterSearchableListItem(item = it, isEnabled = false) }
        // Enabled items come before disabled ones, then selected before unselected, then names in
        // Polish collation order; for example, a disabled but selected brand sorts after every
        // enabled brand.
        val items = (staticBrands + dynamicBrands)
            .sortedWith(
                compareBy<FilterSearchableListItem<FilterItem>> { !it.isEnabled }
                    .thenBy { it.item.selected != true }
                    .thenBy(polishCollator) { it.name }
            )
        val selectedBrands = activeBrands?.filter { it.selected == true }.orEmpty()
        // Earlier selections that are not among the response's selected brands are appended after
        // them, so nothing the user picked is dropped.
        val dynamicSelectedBrands = state.selection.filter { it !in selectedBrands }
        val selection = selectedBrands + dynamicSelectedBrands
        // Tags are built from the merged selection; if the filter has no searchable-list behavior,
        // the tags become an empty list.
        it.copy(
            data = items,
            selection = selection,
            tags = with(filter) { it.behavior<FilterSearchableListBehavior<FilterItem>>() }
                ?.createTags(selection = selection, state = it).orEmpty()
        )
    }
}
