/*
 * Reloads the delivery by asking the view model for the screen's delivery id and date timestamp.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel

fun refreshDelivery(viewModel: DeliveryScreenViewModel, screen: DeliveryScreen) {
    viewModel.getDeliveryById(
        deliveryId = screen.deliveryId,
        dateTs = screen.dateTs
    )
}
