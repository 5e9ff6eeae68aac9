/*
 * Suspend callback that joins the screen's trading action with join type TERM, passing an empty
 * string when the slug is null.
 */
package pl.lanrator.ui.screens.tradingActions.details

import pl.lanrator.data.tradingActions.JoinActionType

internal class TradingActionDetailsTermJoin(
    private val viewModel: TradingActionDetailsViewModel,
    private val screen: TradingActionDetailsScreen
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.joinAction(screen.slug ?: "", JoinActionType.TERM)
    }

}
