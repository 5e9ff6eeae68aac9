/*
 * Starts the summary view model in the calling scope, then turns each view model event into
 * navigation, a dialog flag or a bottom sheet expansion. All dialog visibility sits in one shared
 * state object, and each update copies it so the other flags survive. Because collectLatest is
 * used, a newer event cancels the handling of the previous one, including the suspending sheet
 * expansion.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationScreen

suspend fun CoroutineScope.collectSummaryEvents(
    viewModel: SummaryViewModel,
    navigator: HurtNavigator,
    dayHitsBottomSheetState: BottomSheetState,
    dayHitsService: DayHitsService,
    expiredHits: State<List<ExpiredPromotionProductResponse>>,
    dialogState: MutableState<SummaryDialogsVisible>
) {
    // init gets this scope and is called before events are collected.
    viewModel.init(this)
    viewModel.events.collectLatest { events ->
        when (events) {
            is SummaryViewModel.SummaryEvents.NavigateToBasket -> {
                // With the information flag set, the screen stays and only the basket change
                // dialog is shown. Otherwise it pops, and hideDialog decides whether the deadline
                // dialog is also closed.
                if (events.withInformationDialog) {
                    dialogState.value = dialogState.value.copy(basketChangeDialog = true)
                } else {
                    navigator.pop()
                    if (events.hideDialog) {
                        dialogState.value = dialogState.value.copy(promotionDeadlineDialog = false)
                    }
                }
            }
            is SummaryViewModel.SummaryEvents.DisplayErrorDialog -> {
                dialogState.value = dialogState.value.copy(errorDialog = true)
            }
            is SummaryViewModel.SummaryEvents.NavigateToConfirmation -> {
                navigator.replace(BasketConfirmationScreen())
            }
            is SummaryViewModel.SummaryEvents.DisplayPaymentDialog -> {
                dialogState.value = dialogState.value.copy(paymentDialog = true)
            }
            is SummaryViewModel.SummaryEvents.ShowDayHitsBottomSheet -> {
                // The sheet expands only when the service accepts the current list of expired
                // hits.
                if (dayHitsService.shouldDisplayExpiredHitsBottomSheet(expiredHits.value)) {
                    dayHitsBottomSheetState.expand()
                }
            }
        }
    }
}
