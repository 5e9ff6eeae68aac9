package pl.lanrator.domain.utility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import org.koin.compose.koinInject

@Composable
fun rememberHasInternetConnection(): State<Boolean> {
    // Kiedy możemy z podglądu to zwracaj true
    if (LocalInspectionMode.current) {
        // In preview mode there is no injected service, so a constant online state keeps the
        // preview renderable.
        return remember { mutableStateOf(true) }
    }
    // Follows the service's online flow, recomposing when connectivity changes.
    return koinInject<ConnectivityService>().isOnline().collectAsState()
}
