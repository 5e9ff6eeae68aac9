/*
 * Delegates clearing selection to the held filters, returning the resulting states.
 */
package pl.lanrator.domain.filters

internal class ClearSelectionAction(private val filters: Filters<*, *>) {
    suspend operator fun invoke(prev: Filters.States): Filters.States {
        return filters.clearSelection(prev)
    }
}
