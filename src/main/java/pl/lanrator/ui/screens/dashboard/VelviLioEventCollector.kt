/*
 * Handles each VelviLio UI event as the flow emits it: a navigate event pushes its screen onto the
 * navigator, and a sync dialog event passes its hall id and a dashboard deep link, built from the
 * configured base URI, to the hall service's change check.
 */
package pl.lanrator.ui.screens.dashboard

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.Cfg
import pl.lanrator.domain.services.HallService
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.velviLio.VelviLioUiEvent

internal class VelviLioEventCollector(
    private val navigator: HurtNavigator,
    private val hallService: HallService,
) : FlowCollector<VelviLioUiEvent> {

    override suspend fun emit(value: VelviLioUiEvent) {
        when (value) {
            is VelviLioUiEvent.Navigate -> navigator.push(value.screen)
            is VelviLioUiEvent.OpenDialogWithNavigateToSync -> {
                // Return to the dashboard after the sync has finished
                val uri = Uri.parse("${Cfg.deepLinkUri}?page=dashboard&customNavPath=afterSync")
                hallService.verifyChangeRequirement(value.hallId, uri)
            }
        }
    }
}
