/*
 * Starts the details view model through its init call and holds no state.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

fun initDetailsViewModel(
    viewModel: OrderHistoryDetailsViewModel
) {
    viewModel.init()
}
