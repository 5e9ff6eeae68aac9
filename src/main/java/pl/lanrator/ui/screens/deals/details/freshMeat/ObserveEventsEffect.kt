package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Uses collectLatest, so a new event cancels handling of the previous one still in progress.
 */
class ObserveEventsEffect(private val viewModel: DealsFreshMeatDetailsViewModel, private val showSaveSuccessDialog: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collectLatest {
            when (it) {
                DealEvent.SaveActionSucces -> {
                    // Sets the flag true, so two success events in a row
                    // keep the dialog shown.
                    showSaveSuccessDialog.value = true
                }
            }
        }
    }
}
