/*
 * Holds every value the trading action details view reads, all nullable.
 */
package pl.lanrator.ui.screens.tradingActions.details

import pl.lanrator.data.action.ActionTask
import pl.lanrator.data.action.HeaderSection
import pl.lanrator.data.action.InnerSection
import pl.lanrator.data.action.Section
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionDetailsBottomButton

/**
 * Each field defaults to null, so TradingActionDetailsState() is an empty state and copy() can
 * fill fields one at a time as data arrives.
 */
data class TradingActionDetailsState(
    val details: Section? = null,
    val bottomBanner: Section? = null,
    val topBanner: HeaderSection? = null,
    val sections: List<TradingActionsExpandableSection>? = null,
    val tasks: List<ActionTask>? = null,
    val success: Boolean? = null,
    val rules: InnerSection? = null,
    val rodo: InnerSection? = null,
    val buttonCase: TradingActionDetailsBottomButton? = null
)
