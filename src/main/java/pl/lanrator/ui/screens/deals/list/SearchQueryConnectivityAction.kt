/*
 * When the network is reachable, copies the current search query into its connectivity-aware value
 * and refreshes items; offline, nothing happens.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.domain.utility.NetworkUtil

internal class SearchQueryConnectivityAction(
    private val filters: DealsFilters
) {

    suspend operator fun invoke(query: String) {
        if (NetworkUtil.isNetworkAvailable()) {
            filters.searchQueryWithConnectivity.value = filters.searchQuery.value
            filters.refreshItems()
        }
    }
}
