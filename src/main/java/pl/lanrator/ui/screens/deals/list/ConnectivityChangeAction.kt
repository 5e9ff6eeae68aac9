/*
 * Reacts to connectivity changes: a first connection loads the deals list, later ones copy the
 * search query and refresh, and disconnection does nothing.
 */
package pl.lanrator.ui.screens.deals.list

internal class ConnectivityChangeAction(
    private val filters: DealsFilters
) {

    suspend operator fun invoke(connected: Boolean) {
        when {
            connected && filters.initialConnectivityState.not() -> filters.getDealsList()
            connected -> {
                filters.searchQueryWithConnectivity.value = filters.searchQuery.value
                filters.refreshItems()
            }
        }
    }
}
