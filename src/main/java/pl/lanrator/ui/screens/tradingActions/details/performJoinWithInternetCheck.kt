package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.tradingActions.JoinActionType

// The captured scope is used, not the receiver of the launched block.
internal fun performJoinWithInternetCheck(
    scope: CoroutineScope,
    hasInternet: State<Boolean?>,
    noInternetDialogVisible: MutableState<Boolean>,
    viewModel: TradingActionDetailsViewModel,
    screen: TradingActionDetailsScreen,
    bottomSheetType: MutableState<JoinActionType?>
): suspend CoroutineScope.() -> Unit = {
    performActionOrShowErrorDialog(
        scope,
        hasInternet,
        noInternetDialogVisible,
        joinActionForCurrentType(viewModel, screen, bottomSheetType)
    )
}
