/*
 * Returns a suspend block that prepares and opens the sheet for a TERM join.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

/**
 * The join type is set and confirmation state is cleared before expand(), so both are already
 * updated when the sheet opens.
 */
internal fun termAcceptanceAction(
    viewModel: TradingActionDetailsViewModel,
    termAndRodoSheetState: BottomSheetState,
    bottomSheetType: MutableState<JoinActionType?>
): suspend CoroutineScope.() -> Unit = {
    bottomSheetType.value = JoinActionType.TERM
    viewModel.clearConfirmationState()
    termAndRodoSheetState.expand()
}
