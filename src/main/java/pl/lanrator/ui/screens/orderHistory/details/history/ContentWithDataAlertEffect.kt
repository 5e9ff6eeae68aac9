/*
 * Shows the connection alert when the device is offline or the server link is lost, and copies
 * that same flag into the global bottom-bar setting.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.Cfg

internal class ContentWithDataAlertEffect(
	private val hasInternet: State<Boolean>,
	private val lostConnectionWithServer: State<Boolean>,
	private val showAlert: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val hasInternet = hasInternet.value
		val lostConnectionWithServer = lostConnectionWithServer.value
		// Either condition is enough: internet on with the server link lost still gives true.
		val isAlertVisible = !hasInternet || lostConnectionWithServer
		showAlert.value = isAlertVisible
		Cfg.Flags.noConnectionOnBottomBarVisible = showAlert.value
	}
}
