/*
 * Returns a copy of the given filter states with no field changed.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.domain.filters.Filters

private class RefreshItemsStatesUpdate() {
	suspend operator fun invoke(states: Filters.States): Filters.States =
		states.copy()
}
