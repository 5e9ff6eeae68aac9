/*
 * Shows two hall-change dialogs and reacts to events from the injected HallService, collected once
 * for the composable's lifetime. A NavigateToSync event clears any pending user request, resets
 * the sync version flag and opens SyncActivity with the event's deep link. A forcing event sets a
 * flag and shows the forcing dialog. A user event stores the hall id and link, and shows the user
 * dialog unless the forcing dialog is already up. Confirming the user dialog hands the stored
 * values back to the service, while dismissing the forcing dialog opens sync with a deep link
 * taken from the current screen.
 */
package pl.lanrator.ui.components.app

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.flow.collectLatest

import org.koin.compose.koinInject

import pl.lanrator.Cfg
import pl.lanrator.annotations.PageStore
import pl.lanrator.domain.services.HallService
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallForcingChangeDialog
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallUserChangeDialog

@Composable
fun ChangeHallDialog(
    navigator: HurtNavigator,
) {
    val context = LocalContext.current
    val service: HallService = koinInject()
    val forceChangeHallDialogVisible = remember { mutableStateOf(false)}
    val userChangeHallDialogVisible = remember { mutableStateOf(false)}
    // Pending user request as hall id plus deep link; a null id with Uri.EMPTY means nothing is
    // pending.
    val userChangeHallParams = remember { mutableStateOf<Pair<String?, Uri>>(null to Uri.EMPTY)}

    val onNavigateToSync = remember(navigator, context) { { navigateToSyncForChangeHall(navigator, context) }}
    // Keyed on Unit, so collection starts once and is not restarted by recomposition.
    LaunchedEffect(Unit) {
        service.events.collectLatest{event-> when (event) {
                is HallService.HallEvent.NavigateToSync -> {
                    userChangeHallParams.value = null to Uri.EMPTY
                    Cfg.Flags.syncCurrentVersion.value = ""
                    SyncActivity.navigate(context as Activity, event.deepLinkUri)
                }
                is HallService.HallEvent.OpenDialogAndNavigateToSync -> {
                    Cfg.Flags.syncAfterChangeHallForce = true
                    forceChangeHallDialogVisible.value = true
                }
                is HallService.HallEvent.OpenDialogUserChangeHall -> {
                    userChangeHallParams.value = event.hallId to event.deepLinkUri
                    // The forcing dialog takes precedence: the request is still stored, but its
                    // dialog stays hidden.
                    if(!forceChangeHallDialogVisible.value)
                        userChangeHallDialogVisible.value = true
                }
            }
        }
    }

    HallForcingChangeDialog(
        visible = forceChangeHallDialogVisible.value,
        onClick = { forceChangeHallDialogVisible.dismissForceChangeHallDialog(onNavigateToSync) },
    )

    HallUserChangeDialog(
        visible = userChangeHallDialogVisible.value,
        onCopyClick = { confirmUserChangeHall(userChangeHallDialogVisible, userChangeHallParams, service) },
        onCancelClick = { userChangeHallParams.dismissUserChangeHall(userChangeHallDialogVisible) }
    )
}

/**
 * Cancelling only clears local state; the service is never told about the declined change.
 */
private fun MutableState<Pair<String?, Uri>>.dismissUserChangeHall(userChangeHallVisibleState: MutableState<Boolean>) {
    value = null to Uri.EMPTY
    userChangeHallVisibleState.value=false
}

private fun MutableState<Boolean>.dismissForceChangeHallDialog(onNavigateToSync: () -> Unit) {
    value = false
    onNavigateToSync()
}

/**
 * Hides the dialog first, then calls the service only when a hall id is stored, passing the stored
 * deep link.
 */
private fun confirmUserChangeHall(
    userChangeHallDialogVisible: MutableState<Boolean>,
    params: MutableState<Pair<String?, Uri>>,
    service: HallService
) {
    userChangeHallDialogVisible.value = false
    params.value.first?.let { service.handleUserHallChange(it, params.value.second) }
}

private fun navigateToSyncForChangeHall(navigator: HurtNavigator, context: Context) {
    // A null or unmatched top screen skips both lookups and yields Uri.EMPTY; a PageStore match
    // builds Cfg.deepLinkUri, then "?", then the entry's deepLink.
    val screen = navigator.lastItemOrNull
    // Prefer the screen's own deeplink, else the page store entry matching the current screen
    val deeplink = (screen as? ScreenAvailable)
        ?.deeplinkForChangeHall
        ?: PageStore.entries
            .firstOrNull { it.pageClass.isInstance(screen) }
            ?.let { Uri.parse(Cfg.deepLinkUri + "?" + it.deepLink) }
        ?: Uri.EMPTY
    // Same reset as the NavigateToSync event path, so both routes open SyncActivity with the sync
    // version cleared.
    Cfg.Flags.syncCurrentVersion.value = ""
    SyncActivity.navigate(context as Activity, deeplink)
}
