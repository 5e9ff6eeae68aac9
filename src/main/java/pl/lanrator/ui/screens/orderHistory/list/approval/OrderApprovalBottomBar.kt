/*
 * Shows the shared bottom bar for the approval list, handing it the list's scroll state unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.navigation.BottomBar

@Composable
fun OrderApprovalBottomBar(listState: LazyListState) {
    BottomBar(state = listState)
}
