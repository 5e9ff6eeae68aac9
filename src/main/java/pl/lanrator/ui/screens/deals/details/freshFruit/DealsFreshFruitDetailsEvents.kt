package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.screens.deals.details.freshMeat.DealEvent

/**
 * collectLatest cancels handling of an earlier event when a newer one arrives.
 */
suspend fun collectDealsFreshFruitEvents(
    viewModel: DealsFreshFruitDetailsViewModel,
    showSaveSuccessDialog: MutableState<Boolean>,
) {
    viewModel.events.collectLatest {
        when (it) {
            DealEvent.SaveActionSucces -> {
                // Sets rather than toggles, so two success events in a row leave the dialog
                // shown.
                showSaveSuccessDialog.value = true
            }
        }
    }
}
