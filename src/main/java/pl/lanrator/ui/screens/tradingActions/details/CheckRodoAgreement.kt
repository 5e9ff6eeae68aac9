/*
 * Opens the shared terms-and-RODO bottom sheet in RODO mode when the loaded details say the RODO
 * agreement has not been given, clearing any earlier confirmation result first.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun CoroutineScope.checkRodoAgreement(
    viewModel: TradingActionDetailsViewModel,
    termAndRodoSheetState: BottomSheetState,
    state: State<TradingActionDetailsState>,
    bottomSheetType: MutableState<JoinActionType?>
) {
    // Only an explicit false opens the sheet; null details, data or flag leave everything
    // unchanged.
    if (state.value.details?.data?.agreementRodo == false) {
        bottomSheetType.value = JoinActionType.RODO
        viewModel.clearConfirmationState()
        termAndRodoSheetState.expand()
    }
}
