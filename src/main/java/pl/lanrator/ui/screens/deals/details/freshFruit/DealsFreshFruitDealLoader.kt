/*
 * Calls the view model's getDealDetails with no arguments and returns once it finishes.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

class DealsFreshFruitDealLoader(
    private val model: DealsFreshFruitDetailsViewModel
) {
    suspend fun load() {
        model.getDealDetails()
    }
}
