package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.runtime.MutableState
import pl.lanrator.data.tradingActions.JoinActionType

// Falls back to an empty slug and the TERM type when none is set.
internal fun joinActionForCurrentType(
    viewModel: TradingActionDetailsViewModel,
    screen: TradingActionDetailsScreen,
    bottomSheetType: MutableState<JoinActionType?>
): suspend () -> Unit = {
    viewModel.joinAction(
        actionSlug = screen.slug.orEmpty(),
        type = bottomSheetType.value ?: JoinActionType.TERM
    )
}
