/*
 * Starts loading a screen's details by passing its detailIdx to the view model.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

fun fetchDealsFreshFruitDetails(
    viewModel: DealsFreshFruitDetailsViewModel,
    screen: DealsFreshFruitDetailsScreen,
) {
    viewModel.fetchData(screen.detailIdx)
}
