/*
 * Asks the given view model to refresh its information through updateInfo.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

internal suspend fun updateViewModelInfo(viewModel: PromotionWithBonusDetailsViewModel) {
    viewModel.updateInfo()
}
