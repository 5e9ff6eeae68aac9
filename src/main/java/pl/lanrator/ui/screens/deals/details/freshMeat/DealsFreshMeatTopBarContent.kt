/*
 * Draws the fresh-meat deal details top bar, with the deal header name as a small permanent title
 * and a meat icon, and decides what happens on back press. The back handler passes the shared
 * summary mode, assistant state, details state, unsaved-promotion dialog state, quantity-change
 * flag and the unsaved dialog's current visibility to
 * DealsFreshMeatDetailsScreen.shouldDoActionBeforeLeaving. When that returns true, the handler
 * opens the unsaved dialog and stores the pop in currentNavigation instead of leaving. When it
 * returns false, the handler pops at once.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.NoWhenBranchMatchedException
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

class DealsFreshMeatTopBarContent(private val state: State<DealsFreshDetailsState>, private val quantityChange: State<Boolean>, private val navigator: HurtNavigator, private val listState: LazyListState, private val showFreshDetailsUnsavedDialog: MutableState<Boolean>, private val dealsFreshState: MutableState<DealSummaryMode>, private val dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>, private val detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>, private val changeCounterInDialog: MutableState<Boolean>, private val currentNavigation: MutableState<(() -> Unit)?>) {

    companion object {
        /**
         * Used as the body of the deferred navigation that is stored when leaving must wait.
         */
        fun popNavigator(navigator: HurtNavigator) {
            navigator.pop()
        }
    }

    @Composable
    operator fun invoke() {
        // The title is null whenever dealDetailHeader is null.
        val options = HeaderOptions(visible = true, title = state.value.dealDetailHeader?.name, titleStyle = TitleHeaderTextStyle.title.copy(headerTitleMode = HeaderTitleMode.SMALL_PERMANENT),
            leftIcon = TitleHeaderIcon(icon = R.drawable.icon_meat))
        // The states are read when the button is pressed, not at composition, so the check sees
        // their latest values.
        TopBarWithHeader(onBackPressed = {
            val shouldDoActionBeforeLeaving = DealsFreshMeatDetailsScreen.shouldDoActionBeforeLeaving(dealsFreshState, dealsFreshAssistantState, state, detailsUnsavedPromotionDialogState, quantityChange.value, showFreshDetailsUnsavedDialog.value)
            if (shouldDoActionBeforeLeaving) {
                // All three flags are set together in one handler, so the dialog opens with the
                // counter flag and the pending navigation already in place.
                changeCounterInDialog.value = true
                showFreshDetailsUnsavedDialog.value = true
                // Only the lambda is kept; popping happens when something later invokes
                // currentNavigation.
                currentNavigation.value = { popNavigator(navigator) }
            } else if (!shouldDoActionBeforeLeaving) {
                navigator.pop()
            } else {
                throw NoWhenBranchMatchedException()
            }
        }, listState = listState, headerOptions = options)
    }
}
