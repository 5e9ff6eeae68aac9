package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters

/**
 * Yields the filter states' own copy() result and takes no other input.
 */
private class RefreshStatesCopy : suspend (Filters.States) -> Filters.States {
    override suspend fun invoke(states: Filters.States) = states.copy()
}
