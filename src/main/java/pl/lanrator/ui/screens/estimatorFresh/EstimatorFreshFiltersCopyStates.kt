/*
 * Returns the result of copying the given filter states, with no field changed.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.domain.filters.Filters

internal suspend fun EstimatorFreshFilters.copyStates(states: Filters.States): Filters.States {
	return states.copy()
}
