/*
 * Pairs each bottom-button state with a label resource id; enabled defaults to false, so only
 * JoinAction is enabled.
 */
package pl.lanrator.ui.screens.tradingActions.details.components

import pl.lanrator.R

enum class TradingActionDetailsBottomButton(val text: Int, val enabled: Boolean = false) {
    JoinAction(R.string.trading_action_button, true),
    ArleadyJoined(R.string.you_are_taking_part_in_the_action),
    DeadlinePassed(R.string.deadline_passed)
}
