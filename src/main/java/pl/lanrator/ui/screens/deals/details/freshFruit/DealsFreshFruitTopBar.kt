/*
 * Builds the fresh-fruit deal's top bar with a small permanent title from the header name and a
 * fruit icon, and guards the back press. The guard passes the summary mode, assistant state,
 * promotion dialog state, quantity-change flag and dialog flag to shouldDoActionBeforeLeaving.
 * When it returns true, the guard marks the counter change, opens the unsaved-changes dialog and
 * stores the pop in currentNavigation instead of leaving. Otherwise it pops at once.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import pl.lanrator.R
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState

@Composable
internal fun DealsFreshFruitTopBar(
    state: State<DealsFreshFruitDetailsState>,
    quantityChange: State<Boolean>,
    navigator: HurtNavigator,
    listState: LazyListState,
    showFreshDetailsUnsavedDialog: MutableState<Boolean>,
    dealsFreshState: MutableState<DealSummaryMode>,
    dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>,
    detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>,
    changeCounterInDialog: MutableState<Boolean>,
    currentNavigation: MutableState<(() -> Unit)?>
) {
    val options = HeaderOptions(
        true,
        state.value.dealDetailHeader?.name,
        titleStyle = TitleHeaderTextStyle.title.copy(headerTitleMode = HeaderTitleMode.SMALL_PERMANENT),
        leftIcon = TitleHeaderIcon(icon = R.drawable.icon_fruits_vegetables)
    )

    // Keyed only on state, quantityChange and navigator, so a new holder passed for any other
    // MutableState parameter is not picked up while these three keys stay the same.
    val backAction = remember<() -> Unit>(state, quantityChange, navigator) {
        {
            // Values are read when back is pressed, not at composition, so the decision uses the
            // latest inputs.
            val showDialog = shouldDoActionBeforeLeaving(
                dealsFreshState = dealsFreshState,
                dealsFreshAssistantState = dealsFreshAssistantState,
                state = state,
                detailsUnsavedPromotionDialogState = detailsUnsavedPromotionDialogState,
                quantityChange = quantityChange.value,
                showDialog = showFreshDetailsUnsavedDialog.value
            )

            // With unsaved changes, ask first and remember where to go afterwards
            if (showDialog) {
                changeCounterInDialog.value = true
                showFreshDetailsUnsavedDialog.value = true
                // Kept as a lambda so nothing is popped now; the pop happens only if something
                // later invokes currentNavigation.
                currentNavigation.value = { navigator.pop() }
            } else {
                navigator.pop()
            }
        }
    }

    TopBarWithHeader(
        onBackPressed = backAction,
        listState = listState,
        headerOptions = options
    )
}
