/*
 * Builds a fresh searchable-list filter content component whose items are coupon filter items.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

private fun createFilterSearchableListContent() = FilterSearchableListContent<FilterItem>()
