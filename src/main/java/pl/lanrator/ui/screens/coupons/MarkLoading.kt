/*
 * Returns a copy of the filter states with the loading flag set true.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.domain.filters.Filters

private suspend fun markLoading(
	states: Filters.States
) = states.copy(
	loading = true
)
