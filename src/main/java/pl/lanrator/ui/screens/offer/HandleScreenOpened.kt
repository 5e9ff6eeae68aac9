/*
 * Runs the screen-opening setup in order: it initializes the view model, applies the screen's
 * requested filters and basket change only on the first run, then sets back-button visibility and
 * the tooltip workflow.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableState
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.navigation.HurtNavigator

internal fun handleScreenOpened(
    viewModel: OfferScreenViewModel,
    screen: OfferScreen,
    baskets: Baskets,
    navigator: HurtNavigator,
    clientBudgetTooltipManager: IClientBudgetTooltipManager,
    argumentsHandled: MutableState<Boolean>,
    backButtonVisible: MutableState<Boolean>,
) {
    viewModel.init()
    val requestedFilters = screen.requestedFilters
    // On later openings null is passed, so the requested filters are not applied again.
    viewModel.initializeFilters(if (argumentsHandled.value) null else requestedFilters)

    if (!argumentsHandled.value && screen.changeBasketOnEnter != null) {
        baskets.requestType(screen.changeBasketOnEnter)
    }
    // This is set after both one-time uses, so later openings skip them.
    argumentsHandled.value = true

    backButtonVisible.value = viewModel.backButtonVisibilityOnScreenOpened(navigator)

    clientBudgetTooltipManager.setWorkFlow(ClientBudgetTooltipWorkFlow.SCREEN)
}
