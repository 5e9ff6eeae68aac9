/*
 * Opens the promotion deadline dialog when the summary state holds any expired promotions.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun checkExpiredPromotions(
    state: State<SummaryState>,
    dialogState: MutableState<SummaryDialogsVisible>
) {
    if (state.value.expiredPromotions.isNotEmpty()) {
        // Updating through copy keeps the other dialog flags as they are.
        dialogState.value = dialogState.value.copy(promotionDeadlineDialog = true)
    }
}
