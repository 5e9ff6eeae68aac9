/*
 * Renders the trading-actions dashboard box from the view model's current list and draws nothing
 * while that list is empty. The content composable hands the list to DashboardBox, which renders
 * each entry with DashboardTradingActionsBoxItem, forwards badge as the auto-slide interval, and
 * pushes TradingActionsScreen when the header is tapped.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.box.DashboardBox
import pl.lanrator.ui.screens.tradingActions.list.TradingActionsScreen

@Composable
fun DashboardTradingActionsBox(badge: Int? = 8) {
    val viewModel = koinHurtModel<DashboardTradingActionsViewModel>()
    val actions by viewModel.actions.collectAsState()
    // The flow starts as an empty list, so the box stays hidden until actions load.
    if (actions.isNotEmpty()) {
        DashboardTradingActionsBoxContent(badge, actions)
    }
}

@Composable
fun DashboardTradingActionsBoxContent(
    badge: Int? = 8,
    actions: List<TradingActionListItem>,
) {
    // The navigator is read during composition because the click lambda runs later, outside it.
    val navigator = LocalHurtNavigator.current
    // Each page of the box shows one action as its list card.
    DashboardBox(
        title = stringResource(R.string.trading_actions),
        headerIcon = R.drawable.icon_trophy,
        onHeaderClick = { onTradingActionsClick(navigator) },
        items = actions,
        maxItems = actions.size,
        autoSlideInterval = badge,
    ) {
        DashboardTradingActionsBoxItem(it)
    }
}

private fun onTradingActionsClick(navigator: HurtNavigator) {
    navigator.push(TradingActionsScreen())
}
