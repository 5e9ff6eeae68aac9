/*
 * Produces a copy of an optional extra-filter state, passing null through unchanged.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

private suspend fun copyExtraState(
	states: Filters.States,
	state: FilterExtraState<String>?
) = state?.copy()
