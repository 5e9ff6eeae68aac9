/*
 * Suspends while calling the view model's getDeliveryEta with the screen's transportId.
 */
package pl.lanrator.ui.screens.delivery.eta.details

internal class LoadDeliveryEtaEffect(
    private val viewModel: DeliveryEtaDetailsViewModel,
    private val screen: DeliveryEtaDetailsScreen
) {
    suspend operator fun invoke() {
        viewModel.getDeliveryEta(screen.transportId)
    }
}
