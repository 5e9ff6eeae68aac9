/*
 * Delegates the request for more delivery details to the screen's view model.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel

fun prepareMoreDeliveryDetail(viewModel: DeliveryScreenViewModel) {
    viewModel.prepareMoreDeliveryDetail()
}
