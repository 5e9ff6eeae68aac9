/*
 * Supplies a tutorial-queue entry that depends on connectivity. fetchState reports the tutorial as
 * open only while the device is online, and Content shows a popup dialog bound to the current
 * navigator. Both confirm hooks do nothing.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.config

import androidx.compose.runtime.Composable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.components.app.PopupDialog
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.tutorialQueue.IInformationQueue
import pl.lanrator.ui.screens.dashboard.tutorialQueue.QueueResponse

class BannersConfig : IInformationQueue, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so Koin must be started before fetchState runs.
     */
    private val connectivityService: ConnectivityService by inject()

    @Composable
    override fun Content(
        params: Any?, onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        onConfirmSingleStep: (data: Any?) -> Unit
    ) {
        val navigator = LocalHurtNavigator.current
        PopupDialog(
            navigator = navigator,
        )
    }

    override suspend fun confirmSingleStep(data: Any?) {

    }

    override suspend fun confirm(data: Any?) {

    }

    override suspend fun fetchState(): QueueResponse {
        // Takes one snapshot of connectivity, so the returned response does not follow later
        // changes.
        val isOnline = connectivityService.isOnline().value
        return QueueResponse(
            openTutorial = isOnline,
            null
        )
    }
}
