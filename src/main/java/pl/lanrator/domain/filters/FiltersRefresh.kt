/*
 * Returns the result of states.copy() called with no arguments, not the States instance passed in.
 */
package pl.lanrator.domain.filters

private class FiltersRefresh : suspend (Filters.States) -> Filters.States {
    override suspend fun invoke(states: Filters.States) = states.copy()
}
