/*
 * Asks the view model to fetch data for the screen's estimatorFreshId.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

internal suspend fun FetchEstimatorFreshData(
    viewModel: EstimatorFreshDetailsViewModel,
    screen: EstimatorFreshDetailScreen,
) {
    viewModel.fetchData(screen.estimatorFreshId)
}
