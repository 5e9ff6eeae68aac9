/*
 * Calls the view model's getBonusInfo and returns once that suspending call finishes.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

class DealsFreshFruitBonusLoader(
    private val model: DealsFreshFruitDetailsViewModel
) {
    suspend fun load() {
        model.getBonusInfo()
    }
}
