/*
 * Returns a copy of the filter states in which the programs-and-actions list filter holds the
 * given selection, handing the per-filter change to updateProgramsAndActionsSelection.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal suspend fun programsAndActionsSelectionState(
	filters: OfferOnlineFilters,
	selection: List<Data>,
	actions: OfferOnlineFilters.ProgramsAndActions,
	states: Filters.States
): Filters.States {
	return states.updateFilterTyped<FilterListState<Data>>(filters.programsAndActions) { state ->
		updateProgramsAndActionsSelection(selection, actions, this, state)
	}
}
