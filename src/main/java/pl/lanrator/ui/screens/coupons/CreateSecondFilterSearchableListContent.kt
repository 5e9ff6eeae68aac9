/*
 * Builds another searchable-list content component over coupon filter items, new on each call.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

private fun createSecondFilterSearchableListContent() = FilterSearchableListContent<FilterItem>()
