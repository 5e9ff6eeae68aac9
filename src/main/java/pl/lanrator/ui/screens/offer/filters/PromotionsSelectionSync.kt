/*
 * Waits until the promotions filter is initialized, then writes the selection into the shared
 * filter states.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data

internal suspend fun OfferOnlineFilters.Promotions.syncSelection(
	filters: OfferOnlineFilters,
	selection: List<Data>
) {
	awaitInitialized()
	filters.stateUpdate {
		promotionsSelectionState(filters, selection, this@syncSelection, this)
	}
}
