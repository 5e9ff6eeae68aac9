/*
 * A filter-change hook that does nothing and returns Unit for any context.
 */
package pl.lanrator.domain.filters

private suspend fun onFiltersChanged(context: FilterUpdateContext) = Unit
