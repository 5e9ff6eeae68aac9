/*
 * Sends each event from the VelviLio view model's event channel to a VelviLioEventCollector built
 * from the given navigator and hall service.
 */
package pl.lanrator.ui.screens.dashboard

import pl.lanrator.domain.services.HallService
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel

internal suspend fun collectVelviLioEvents(
    velviLioViewModel: VelviLioViewModel,
    navigator: HurtNavigator,
    hallService: HallService,
) {
    velviLioViewModel.uiEventChannel.collect(VelviLioEventCollector(navigator, hallService))
}
