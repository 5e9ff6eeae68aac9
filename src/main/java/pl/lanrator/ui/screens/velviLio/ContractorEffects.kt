/*
 * Launches the sync screen for each NavigateToSync effect and forwards its ignoreLimits flag; this
 * call stays suspended for as long as the effects flow keeps emitting.
 */
package pl.lanrator.ui.screens.velviLio

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.Effect

/**
 * Observes
 * [CurrentContractorViewModel.effects]
 * and dispatches navigation effects to the host [Activity].
 */
suspend fun collectContractorEffects(viewModel: CurrentContractorViewModel, context: Context) {
    // The context must be an Activity, or the cast below throws.
    viewModel.effects.collectLatest { effect ->
        when (effect) {
            is Effect.NavigateToSync -> SyncActivity.navigate(
                context as Activity,
                ignoreLimits = effect.ignoreLimits
            )
        }
    }
}
