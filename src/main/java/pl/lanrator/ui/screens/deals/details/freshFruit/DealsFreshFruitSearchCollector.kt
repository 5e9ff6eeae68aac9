/*
 * Passes a search query to getDealDetails, then sets showDataLoader to false only after that
 * suspending call returns.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

class DealsFreshFruitSearchCollector(
    private val model: DealsFreshFruitDetailsViewModel
) {
    suspend fun collect(searchQuery: String) {
        model.getDealDetails(searchQuery)
        model.updateState { it.copy(showDataLoader = false) }
    }
}
