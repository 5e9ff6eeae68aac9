/*
 * Turns a deal's status and bonus info into a summary footer mode, and keeps an assistant state
 * that other code can observe. Each change call writes the mode flow, the assistant flow and a
 * counter of fulfilled updates since a non-zero benefit weight last reset it. That counter decides
 * whether a fulfilled update shows the green assistant, opens the bottom sheet, or does neither.
 * Calls must arrive in order, because each result depends on the state left by the previous call.
 */
package pl.lanrator.domain.deals

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode

class DealsFreshStateConfig(
    private val defaultState: DealSummaryMode = DealSummaryMode.DECLARATION)
{
    /**
     * Current summary mode; starts at the constructor's default and is what change returns.
     */
    private val state = MutableStateFlow(defaultState)
    /**
     * Assistant prompt; read from outside only through getAssistantStateFlow.
     */
    private val assistantState = MutableStateFlow(DealsFreshMeatAssistantState.NONE)

    /**
     * Counts fulfilled updates since the last reset to 0; starting at Int.MAX_VALUE keeps the 0
     * and 1 branches from matching until a non-zero benefit weight resets it.
     */
    private val itemAfterFulFilled = MutableStateFlow(Int.MAX_VALUE)

    /**
     * Only COLLECTING_DECLARATIONS is examined further; every other status gives
     * SEND_WITHOUT_EDITION. Nullable flags are compared with true or false, so a null flag matches
     * neither side of those tests.
     */
    suspend fun change(dealState: DealStatusCode, dealBonusInfo: DealBonusInfo): DealSummaryMode {
        when(dealState){
            DealStatusCode.COLLECTING_DECLARATIONS -> {
                if(dealBonusInfo.isSent == false && dealBonusInfo.isFulfilled == false) {
                    if(dealBonusInfo.benefitWeight == 0.0) {
                        state.emit(DealSummaryMode.DECLARATION)
                        assistantState.emit(DealsFreshMeatAssistantState.NONE)
                    }
                    else {
                        // A non-zero benefit weight starts a new fulfilled run by resetting the
                        // counter to 0.
                        state.emit(DealSummaryMode.FULFILLED)
                        assistantState.emit(DealsFreshMeatAssistantState.NONE)
                        itemAfterFulFilled.emit(0)
                    }
                }
                else if(dealBonusInfo.isSent == false && dealBonusInfo.isFulfilled == true) {
                    // Trace: an unfulfilled update with weight 2.5 gives FULFILLED and counter 0;
                    // the next fulfilled update gives FULFILLED_GREEN and counter 1; the next
                    // gives OPEN_FULFILLED_BOTTOM_SHEET with DECLARATION and counter 2; later ones
                    // give NONE with DECLARATION.
                    if (state.value == DealSummaryMode.FULFILLED && itemAfterFulFilled.value == 0){
                        assistantState.emit(DealsFreshMeatAssistantState.FULFILLED_GREEN)
                        state.emit(DealSummaryMode.FULFILLED)
                    }
                    else if (itemAfterFulFilled.value == 1) {
                        assistantState.emit(DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET)
                        state.emit(DealSummaryMode.DECLARATION)
                    }
                    else {
                        assistantState.emit(DealsFreshMeatAssistantState.NONE)
                        state.emit(DealSummaryMode.DECLARATION)
                    }
                    // Incremented after the branch, so the next fulfilled update moves to the next
                    // step.
                    itemAfterFulFilled.emit(itemAfterFulFilled.value + 1)
                }
                else if(dealBonusInfo.editMode == true) {
                    if (dealBonusInfo.isFulfilled == false) {
                        if(dealBonusInfo.benefitWeight == 0.0) {
                            state.emit(DealSummaryMode.EDITION)
                            assistantState.emit(DealsFreshMeatAssistantState.NONE)
                        } else {
                            state.emit(DealSummaryMode.EDITION_FULFILLED)
                            assistantState.emit(DealsFreshMeatAssistantState.NONE)
                            itemAfterFulFilled.emit(0)
                        }
                    } else if (dealBonusInfo.isFulfilled == true) {
                        if (state.value == DealSummaryMode.EDITION_FULFILLED && itemAfterFulFilled.value == 0){
                            assistantState.emit(DealsFreshMeatAssistantState.FULFILLED_GREEN)
                            state.emit(DealSummaryMode.EDITION_FULFILLED)
                        }
                        else if (itemAfterFulFilled.value == 1) {
                            assistantState.emit(DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET)
                            state.emit(DealSummaryMode.EDITION)
                        }
                        else {
                            assistantState.emit(DealsFreshMeatAssistantState.NONE)
                            state.emit(DealSummaryMode.EDITION)
                        }
                        itemAfterFulFilled.emit(itemAfterFulFilled.value + 1)
                    }
                }
                else if(dealBonusInfo.isEditing == true) {
                    // Sets only the mode; the assistant state and counter keep their previous
                    // values.
                    state.emit(DealSummaryMode.SEND_AND_ENABLE_TO_EDITION)
                }
            }
            else  -> {
                state.emit(DealSummaryMode.SEND_WITHOUT_EDITION)
            }
        }
        // Read after the emits, so the caller gets the mode this call chose, or the unchanged one
        // when no branch emitted.
        return state.value
    }

    /**
     * A null local mode yields an empty flow, so collectors receive nothing until a later call
     * passes a non-null mode.
     */
    fun getAssistantStateFlow(localState: DealSummaryMode?) = localState?.let { assistantState }
        ?: emptyFlow()
}
