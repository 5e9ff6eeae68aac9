/*
 * When navigateToSync becomes true, resets the stored sync version flag and opens the sync
 * activity with ignoreLimits from the same state. The effect restarts only when navigateToSync
 * changes. The context must be an Activity.
 */
package pl.lanrator.ui.screens.contractor

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import pl.lanrator.Cfg
import pl.lanrator.ui.activities.sync.SyncActivity

@Composable
internal fun NavigateToSyncEffect(state: State<ContractorViewState>, context: Context) {
    LaunchedEffect(state.value.navigateToSync) {
            if (state.value.navigateToSync) {
                Cfg.Flags.syncCurrentVersion.value = ""
                SyncActivity.navigate(context as Activity, ignoreLimits = state.value.ignoreLimits)
            }
    }
}
