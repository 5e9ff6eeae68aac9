/*
 * Shows the budget amount above an offer list, expanding or collapsing it vertically based on list
 * position and scroll direction.
 */
package pl.lanrator.ui.screens.offer.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.ui.base.isScrollingUp

@Composable
fun BudgetBarWithScrollBehaviour(state: State<LazyListLayoutInfo>, listState: LazyListState, budgetToUse: Double){
    // Shown while one of the first items is visible, otherwise only while scrolling up
    val shouldDisplay = when {
        // The negated comparison hides the bar for NaN as well as for zero or negative budgets;
        // because it is checked first, it overrides the other cases.
        !(budgetToUse > 0) -> false
        // An index below 2 covers items 0 and 1, so visible indices 1..8 keep the bar shown
        // whatever the scroll direction.
        state.value.visibleItemsInfo.any { it.index < 2 } -> true
        listState.isScrollingUp() -> true
        else -> false
    }
    val enterTransicion = expandVertically(animationSpec = tween(500))
    val exitTransicion = shrinkVertically(animationSpec = tween(500))
    AnimatedVisibility(
        visible = shouldDisplay,
        enter = enterTransicion,
        exit = exitTransicion
    ) {
        BudgetToUse(price = budgetToUse)
    }
}
