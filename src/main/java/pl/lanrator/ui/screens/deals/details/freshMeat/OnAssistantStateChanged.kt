/*
 * Stores each new assistant state. Then, depending on the current summary mode, it shows or
 * dismisses the snackbar in a coroutine launched on the given scope.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode

fun onAssistantStateChanged(
    value: Any?,
    assistantState: MutableState<DealsFreshMeatAssistantState>,
    dealsFreshState: MutableState<DealSummaryMode>,
    scope: CoroutineScope,
    snackbarHostState: MutableState<SnackbarHostState>
) {
    // The value must be an assistant state, since the cast rejects anything else.
    assistantState.value = value as DealsFreshMeatAssistantState
    when {
        // In edit or declaration mode, a snackbar appears only for the open-fulfilled-bottom-sheet
        // state; every other state does nothing.
        dealsFreshState.value == DealSummaryMode.EDITION || dealsFreshState.value == DealSummaryMode.DECLARATION ->
            if (assistantState.value == DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET) {
                scope.launch {
                    showSnackbarVisuals(snackbarHostState)
                }
            }
        // In either fulfilled mode, any shown snackbar is dismissed on every new state, whatever
        // it is; all remaining modes do nothing.
        dealsFreshState.value == DealSummaryMode.FULFILLED || dealsFreshState.value == DealSummaryMode.EDITION_FULFILLED -> {
            scope.launch {
                dismissCurrentSnackbar(snackbarHostState)
            }
        }
        else -> {}
    }
}
