/*
 * Builds another searchable-list behavior over coupon filter items, as a new instance per call.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

private fun createSecondFilterSearchableListBehavior() = FilterSearchableListBehavior<FilterItem>()
