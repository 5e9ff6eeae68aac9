package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.tradingActions.JoinActionType

/**
 * Runs the action in the scope only when online, otherwise shows the no-internet dialog.
 */
internal fun performActionOrShowErrorDialog(
    scope: CoroutineScope,
    hasInternet: State<Boolean?>,
    noInternetDialogVisible: MutableState<Boolean>,
    action: suspend () -> Unit,
) {
    if (hasInternet.value == true) {
        scope.launch { action() }
    } else {
        noInternetDialogVisible.value = true
    }
}

/**
 * Joins the action again after a failed attempt; a null slug is sent as an empty string.
 */
internal suspend fun retryJoinAction(
    viewModel: TradingActionDetailsViewModel,
    screen: TradingActionDetailsScreen,
) {
    viewModel.joinAction(screen.slug.orEmpty(), JoinActionType.TERM)
}
