/*
 * Turns each VelviLioUiEvent into an action. A Navigate event pushes its screen onto the
 * navigator. An OpenDialogWithNavigateToSync event builds a deep link from the configured base URI
 * with fixed page and customNavPath query parameters, then passes that link and the event's hall
 * id to the hall service.
 */
package pl.lanrator.ui.screens.velviLio

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.Cfg
import pl.lanrator.domain.services.HallService
import pl.lanrator.ui.navigation.HurtNavigator

// Handles one-off UI events emitted by the store selector view model.
internal class VelviLioEventCollector(
    private val navigator: HurtNavigator,
    private val hallService: HallService,
) : FlowCollector<VelviLioUiEvent> {
    override suspend fun emit(value: VelviLioUiEvent) {
        when (value) {
            is VelviLioUiEvent.Navigate -> {
                navigator.push(value.screen)
            }
            is VelviLioUiEvent.OpenDialogWithNavigateToSync -> {
                val uri = Uri.parse("${Cfg.deepLinkUri}?page=velviLioScreen&customNavPath=afterSync")
                hallService.verifyChangeRequirement(value.hallId, uri)
            }
        }
    }
}
