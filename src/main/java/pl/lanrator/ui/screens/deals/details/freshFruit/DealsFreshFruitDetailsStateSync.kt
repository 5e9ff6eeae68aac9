/*
 * Derives the summary mode from the deal status and bonus info, then keeps the assistant state
 * following that mode until the caller cancels.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.domain.deals.DealsFreshStateConfig
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode

suspend fun syncDealsFreshFruitSummaryState(
    dealsFreshState: MutableState<DealSummaryMode>,
    dealsFreshStateConfig: DealsFreshStateConfig,
    state: State<DealsFreshFruitDetailsState>,
    dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>,
    scope: CoroutineScope,
    snackbarHostState: MutableState<SnackbarHostState>,
) {
    // With no header or status yet, this returns and leaves the mode unchanged.
    val baseState = state.value.dealDetailHeader?.status?.id ?: return
    // Missing bonus info is replaced by a default DealBonusInfo, so change always gets a value.
    val bonusInfo = state.value.dealBonusInfo ?: DealBonusInfo()
    dealsFreshState.value = dealsFreshStateConfig.change(baseState, bonusInfo)

    // The flow is chosen for the mode at this moment, and collectLatest suspends for its whole
    // life. Each value goes to the effect's emit, and a newer value cancels a still-running
    // handler.
    dealsFreshStateConfig.getAssistantStateFlow(dealsFreshState.value)
        .collectLatest(
            DealsFreshAssistantStateEffect(
                dealsFreshAssistantState = dealsFreshAssistantState,
                dealsFreshState = dealsFreshState,
                scope = scope,
                snackbarHostState = snackbarHostState,
            )::emit
        )
}
