/*
 * Waits for the programs-and-actions filter to be initialized before writing the selection into
 * the shared filter states.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data

internal suspend fun OfferOnlineFilters.ProgramsAndActions.syncSelection(
	filters: OfferOnlineFilters,
	selection: List<Data>
) {
	awaitInitialized()
	filters.stateUpdate {
		programsAndActionsSelectionState(filters, selection, this@syncSelection, this)
	}
}
