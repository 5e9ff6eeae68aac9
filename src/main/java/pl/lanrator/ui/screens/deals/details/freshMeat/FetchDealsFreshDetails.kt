/*
 * Asks the view model to load data for the screen's detail index.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

fun fetchDealsFreshDetails(viewModel: DealsFreshMeatDetailsViewModel, screen: DealsFreshMeatDetailsScreen) {
    viewModel.fetchData(screen.detailIdx)
}
