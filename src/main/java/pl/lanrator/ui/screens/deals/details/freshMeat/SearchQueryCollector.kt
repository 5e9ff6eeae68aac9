/*
 * Takes each search query and runs getDealDetails with it, then hides the data loader once that
 * call returns.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

internal class SearchQueryCollector(
    private val model: DealsFreshMeatDetailsViewModel,
) {
    suspend operator fun invoke(query: String) {
        model.getDealDetails(query)
        model.updateState { current -> current.copy(showDataLoader = false) }
    }
}
