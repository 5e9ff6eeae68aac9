/*
 * Loads the details for this screen by asking the view model to fetch data for the screen's detail
 * index.
 */
package pl.lanrator.ui.screens.deals.details

@Suppress("RedundantSuspendModifier")
suspend fun DealsDetailsContentFetchEffect(
    viewModel: DealsDetailsViewModel,
    screen: DealsDetailsScreen,
) {
    viewModel.fetchData(screen.detailIdx)
}
