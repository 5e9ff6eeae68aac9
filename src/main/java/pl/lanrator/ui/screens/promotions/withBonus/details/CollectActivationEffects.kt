/*
 * Listens for activation results from the view model and turns each one into a dialog flag. A
 * success opens one of two confirmation dialogs, chosen by the current basket type, and a failure
 * opens the error dialog.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.flow.collectLatest

import pl.lanrator.domain.basket.BasketType

suspend fun collectActivationEffects(
    viewModel: PromotionWithBonusDetailsViewModel,
    openActivatedDialog: MutableState<Boolean>,
    openActivatedDialogOnHall: MutableState<Boolean>,
    openActivateErrorDialog: MutableState<Boolean>,
    basket: State<BasketType>
) {
    viewModel.effect.collectLatest { effect ->
        when (effect) {
            is Effect.PromotionActivateSuccess -> {
                // The basket is read when the effect arrives, not when collection starts, so it
                // reflects the basket type the user has at that moment.
                when (basket.value) {
                    BasketType.Base -> openActivatedDialog.value = true
                    BasketType.SelfService -> openActivatedDialogOnHall.value = true
                    // A successful activation with a ClickAndCollect basket sets no flag, so no
                    // dialog appears.
                    BasketType.ClickAndCollect -> {}
                }
            }
            is Effect.PromotionActivateFailure -> openActivateErrorDialog.value = true
        }
    }
}
