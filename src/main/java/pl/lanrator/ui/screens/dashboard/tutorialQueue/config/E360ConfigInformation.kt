/*
 * Implements a tutorial step in the dashboard information queue. It shows TutorialDialog, and
 * confirming clears the once-per-installation tutorial flag. fetchState reports that same flag, so
 * after confirm the queue reads false.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue.config

import androidx.compose.runtime.Composable
import pl.lanrator.Cfg
import pl.lanrator.ui.screens.dashboard.tutorialQueue.IInformationQueue
import pl.lanrator.ui.screens.dashboard.tutorialQueue.QueueResponse
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.TutorialDialog

class E360ConfigInformation: IInformationQueue {
    @Composable
    override fun Content(data: Any?, onConfirm: () -> Unit, onDismiss: () -> Unit, onConfirmSingleStep: (Any?) -> Unit) {
        // Closing the dialog goes to onConfirm rather than onDismiss.
        TutorialDialog(onCloseDialog = onConfirm)
    }

    override suspend fun confirm(data: Any?) {
        Cfg.Flags.showTootorialOncePerInstallation = false
    }

    override suspend fun confirmSingleStep(data: Any?) {
    }

    override suspend fun fetchState(): QueueResponse {
        return QueueResponse(
            Cfg.Flags.showTootorialOncePerInstallation
        )
    }
}
