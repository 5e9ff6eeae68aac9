/*
 * Builds the new programs-and-actions list state from the given selection plus tags that the
 * filter's list behavior creates from it.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal fun updateProgramsAndActionsSelection(
	selection: List<Data>,
	actions: OfferOnlineFilters.ProgramsAndActions,
	states: Filters.States,
	state: FilterListState<Data>?
): FilterListState<Data>? {
	// With no current state the result is null, so nothing is created.
	state?.let { s ->
		val behavior = actions.behavior as FilterListBehavior<Data>
		return s.copy(selection = selection, tags = behavior.createTags(selection))
	} ?: run {
		return null
	}
}
