/*
 * Turns a contractor effect into an action: NavigateToSync opens the sync screen and passes its
 * ignoreLimits flag on.
 */
package pl.lanrator.ui.screens.dashboard

import android.app.Activity
import android.content.Context
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.screens.userData.currentContractor.Effect

internal fun handleContractorEffect(context: Context, effect: Effect) {
    // The given context must be an Activity, or the cast below throws ClassCastException.
    when (effect) {
        is Effect.NavigateToSync ->
            SyncActivity.navigate(context as Activity, ignoreLimits = effect.ignoreLimits)
    }
}
