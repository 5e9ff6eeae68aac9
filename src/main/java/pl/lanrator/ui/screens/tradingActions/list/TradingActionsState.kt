/*
 * Immutable snapshot of the trading actions screen; every field has a default, so the screen
 * starts empty and not loading.
 */
package pl.lanrator.ui.screens.tradingActions.list

import pl.lanrator.data.tradingActions.TradingActionListItem

data class TradingActionsState(
    val actions: List<TradingActionListItem> = emptyList(),
    val title: String = "",
    val content: String = "",
    val loading: Boolean = false,
)
