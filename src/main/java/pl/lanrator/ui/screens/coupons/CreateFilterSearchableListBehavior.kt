/*
 * Builds a fresh searchable-list filter behavior whose items are coupon filter items.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

private fun createFilterSearchableListBehavior() = FilterSearchableListBehavior<FilterItem>()
