/*
 * Turns raw sales channel values into named list items, applies them to the filter state through
 * dataMarkEnabled, then sorts the resulting data by display name.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.R
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

suspend fun OrderFilters.SalesChanel.salesChannelStateUpdate(sn: Filters.States, state: FilterListState<String>, _data: List<String>): FilterListState<String> {
    // Only "Delivery" and "Hall" get a name from string resources. Any other value keeps its raw
    // item but gets an empty name.
    val _names = _data.map { FilterListItem(item = it, name = when (it) {
        "Delivery" -> getStringResource(R.string.sales_channel_delivery)
        "Hall" -> getStringResource(R.string.sales_channel_shopping_hall)
        else -> ""
    })}

    val res = state.dataMarkEnabled(_names)

    // Sorting runs on the data dataMarkEnabled returns, so the final order covers its result
    // rather than the raw input order.
    return res.copy(data = res.data.sortedWith(SalesChannelDataComparator<Any>()))
}
