/*
 * Derives the summary mode from the loaded deal details and stores it. It then feeds each
 * assistant state from the matching flow to onAssistantStateChanged, along with the shared scope
 * and snackbar host.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.domain.deals.DealsFreshStateConfig
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode

/**
 * Returns at once, setting nothing, when the header or its status id is missing; otherwise it
 * suspends while the flow emits.
 */
suspend fun observeDealsFreshState(
    dealsFreshState: MutableState<DealSummaryMode>,
    config: DealsFreshStateConfig,
    detailsState: State<DealsFreshDetailsState>,
    assistantState: MutableState<DealsFreshMeatAssistantState>,
    scope: CoroutineScope,
    snackbarHostState: MutableState<SnackbarHostState>
) {
    // The mode is computed once from the header status and bonus info, defaulting to an empty
    // DealBonusInfo when none is loaded.
    dealsFreshState.value = config.change(
        detailsState.value.dealDetailHeader?.status?.id ?: return,
        detailsState.value.dealBonusInfo ?: DealBonusInfo()
    )

    // The flow is picked once from the stored mode, so later mode changes do not switch flows
    // here.
    config.getAssistantStateFlow(dealsFreshState.value)
        .collectLatest { state ->
            onAssistantStateChanged(state, assistantState, dealsFreshState, scope, snackbarHostState)
        }
}
