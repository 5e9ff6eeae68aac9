/*
 * Builds a fresh list-filter behavior over the show-only filter's token type.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

private fun createFilterListBehavior() = FilterListBehavior<CouponsOnlineFilter.ShowOnly.Token>()
