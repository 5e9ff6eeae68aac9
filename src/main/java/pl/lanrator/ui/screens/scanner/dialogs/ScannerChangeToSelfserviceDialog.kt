/*
 * Holds the most recent pending self-service change event in Compose state, starting from the
 * optional initial event and replaced by matching events from the view model's stream.
 */
package pl.lanrator.ui.screens.scanner.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.screens.scanner.ScannerEvent
import pl.lanrator.ui.screens.scanner.ScannerViewModel

@Composable
fun ScannerChangeToSelfServiceModal(
    viewModel: ScannerViewModel,
    initialEvent: ScannerEvent.ChangeToSelfServiceEvent? = null,
    onConfirm: (ScannerEvent.ChangeToSelfServiceEvent) -> Unit = {},
    onDismiss: (ScannerEvent.ChangeToSelfServiceEvent) -> Unit = {}
) {
    var event: ScannerEvent.ChangeToSelfServiceEvent? by remember { mutableStateOf(initialEvent) }
    // The lambda reads event when it is invoked, so it passes whatever event is current at that
    // moment and does nothing while it is null; it is rebuilt only when onConfirm or viewModel
    // change.
    val confirmCallback: () -> Unit = remember(onConfirm, viewModel) {
        {
            event?.let(onConfirm)
        }
    }
    val latestDismissCallback by rememberUpdatedState(onDismiss)
    // Pick up requests to switch to self-service from the scanner's event stream.
    LaunchedEffect("scanner") {
        viewModel.events.collectLatest {
            // Other event types are ignored, and a later change event replaces an earlier one.
            if (it is ScannerEvent.ChangeToSelfServiceEvent) {
                event = it
            }
        }
    }
    event?.let {
        // Only shown while a switch to self-service is pending.
    }
}
