/*
 * Stores each emitted assistant state, then shows or dismisses a snackbar depending on the current
 * summary mode. In EDITION or DECLARATION mode, only OPEN_FULFILLED_BOTTOM_SHEET brings up a fresh
 * snackbar. In FULFILLED or EDITION_FULFILLED mode, any emitted state dismisses the visible one.
 * Other modes change only the stored state.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals

internal class DealsFreshAssistantStateEffect(
    private val dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>,
    private val dealsFreshState: MutableState<DealSummaryMode>,
    private val scope: CoroutineScope,
    private val snackbarHostState: MutableState<SnackbarHostState>,
) {
    suspend fun emit(value: DealsFreshMeatAssistantState) {
        dealsFreshAssistantState.value = value

        if (dealsFreshState.value in listOf(DealSummaryMode.EDITION, DealSummaryMode.DECLARATION)) {
            if (dealsFreshAssistantState.value == DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET) {
                // showSnackbar suspends until the snackbar is gone, so it is launched in the scope
                // and emit returns without waiting.
                scope.launch {
                    // The visible snackbar is dismissed first, because a new one would otherwise
                    // wait behind it.
                    snackbarHostState.value.currentSnackbarData?.dismiss()
                    snackbarHostState.value.showSnackbar(CustomSnackBarVisuals())
                }
            }
        } else if (dealsFreshState.value in listOf(DealSummaryMode.FULFILLED, DealSummaryMode.EDITION_FULFILLED)) {
            scope.launch {
                snackbarHostState.value.currentSnackbarData?.dismiss()
            }
        }
    }
}
