/*
 * Suspending wrapper that asks the given view model to fetch data.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

internal suspend fun fetchDataAction(viewModel: PromotionWithBonusDetailsViewModel) {
    viewModel.fetchData()
}
