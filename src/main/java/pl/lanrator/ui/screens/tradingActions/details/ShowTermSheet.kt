/*
 * Switches the shared bottom sheet to the terms type and expands it, but only when the state
 * carries rules.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun showTermSheet(
    termAndRodoSheetState: BottomSheetState,
    state: State<TradingActionDetailsState>,
    bottomSheetType: MutableState<JoinActionType?>
) {
    if (state.value.rules != null) {
        // The type is set before expanding because the content lambda reads it to choose the
        // sheet's title, button and HTML.
        bottomSheetType.value = JoinActionType.TERM
        termAndRodoSheetState.expand()
    }
}
