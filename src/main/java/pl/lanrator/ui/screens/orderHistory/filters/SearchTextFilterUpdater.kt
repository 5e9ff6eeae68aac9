/*
 * Writes search text into the search filter state, or clears it when the text is short.
 */
package pl.lanrator.ui.screens.orderHistory.filters

internal class SearchTextFilterUpdater(private val searchMethod: OrderFilters.Search) {
  suspend operator fun invoke(searchText: String) {
    searchMethod.awaitInitialized()
    // With no state yet, nothing is updated.
    val searchState = searchMethod.state() ?: return
    val minSearchCharacters = 3
    // Short text becomes null: "ab" gives null, while "abc" is kept.
    val newState = searchState.copy(
        data = searchText.takeIf { it.length >= minSearchCharacters }
    )
    searchMethod.updateState(newState)
  }
}
