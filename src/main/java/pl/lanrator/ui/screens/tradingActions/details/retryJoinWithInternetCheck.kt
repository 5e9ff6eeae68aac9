package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// The captured scope is used, not the receiver of the launched block.
internal fun retryJoinWithInternetCheck(
    scope: CoroutineScope,
    hasInternet: State<Boolean?>,
    noInternetDialogVisible: MutableState<Boolean>,
    viewModel: TradingActionDetailsViewModel,
    screen: TradingActionDetailsScreen
): suspend CoroutineScope.() -> Unit = {
    performActionOrShowErrorDialog(scope, hasInternet, noInternetDialogVisible) {
        // Runs only through performActionOrShowErrorDialog, which receives the internet state and
        // the dialog flag, so the retry is gated on the same check as the first join.
        retryJoinAction(viewModel, screen)
    }
}
