package pl.lanrator.ui.screens.velviLio

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.Cfg
import pl.lanrator.data.sideMenu.ElementType
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.sideMenu.components.SideMenuItem

/**
 * Handles a click on a [SideMenuItem].
 *
 * - When online, a Synchronization item marks the sync as user requested and opens [SyncActivity].
 * - When offline, Coupons and Synchronization items show the no internet dialog instead of routing.
 * - Otherwise, the [SideMenuItem.item] action URL is delegated to [HurtNavigator.openDeepLink].
 */
suspend fun handleSideMenuItem(
    sideMenuItem: SideMenuItem,
    context: Context,
    navigator: HurtNavigator,
    internetAvailableState: State<Boolean>,
    showNoInternetDialog: MutableState<Boolean>
) {
    when {
        // The branch order matters. Online sync is handled first, so the offline branch only has
        // to catch Coupons and Synchronization. Every other item, online or offline, falls through
        // to the deep link.
        sideMenuItem.item.elementType == ElementType.Synchronization && internetAvailableState.value -> {
            // The flag is set before SyncActivity starts, so the activity sees the user request.
            Cfg.Flags.syncCurrentVersion.value = "user requested sync"
            SyncActivity.navigate(context as Activity)
        }

        // A null actionUrl opens nothing.
        !internetAvailableState.value && (sideMenuItem.item.elementType == ElementType.Coupons || sideMenuItem.item.elementType == ElementType.Synchronization) ->
            showNoInternetDialog.value = true

        else -> sideMenuItem.item.actionUrl?.let { navigator.openDeepLink(Uri.parse(it)) }
    }
}
