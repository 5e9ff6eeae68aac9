/*
 * Pairs a title with its sections and an optional count.
 */
package pl.lanrator.ui.screens.tradingActions.details

import pl.lanrator.data.action.Section

data class TradingActionsExpandableSection(
    val items: List<Section>,
    val title: String,
    val count: Int? = null
)
