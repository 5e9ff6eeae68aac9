/*
 * Initializes the dashboard view model, then passes each contractor effect to
 * handleContractorEffect; collectLatest cancels an unfinished handler once a newer effect arrives.
 */
package pl.lanrator.ui.screens.dashboard

import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel

internal suspend fun collectContractorEffects(
    viewModel: DashboardViewModel,
    currentContractorViewModel: CurrentContractorViewModel,
    context: Context,
) {
    viewModel.init()
    currentContractorViewModel.effects.collectLatest { effect ->
        handleContractorEffect(context, effect)
    }
}
