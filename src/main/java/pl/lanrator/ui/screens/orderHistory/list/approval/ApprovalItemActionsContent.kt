/*
 * Renders one text link that either selects or clears every order awaiting approval. The label and
 * the click handler come from the same branch, so they always match. Both states are read during
 * composition, so the link switches when the selection or the item list changes.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

class ApprovalItemActionsContent(
    private val viewModel: OrderApprovalListViewModel,
    private val selected: State<Set<Long>>,
    private val items: State<List<OrderData>>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Only the counts are compared. For example, 3 selected out of 3 items shows "uncheck
        // all", and an empty list with no selection (0 == 0) also shows "uncheck all".
        val (text, action) = if (selected.value.size == items.value.size) {
            stringResource(R.string.order_to_approve_uncheck_all_items) to { viewModel.uncheckAll() }
        } else {
            stringResource(R.string.order_to_approve_check_all_items) to { viewModel.checkAll() }
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(100))
                .clickable(onClick = action)
                .padding(4.dp),
            style = styleLinkSmallClean
        )
    }

}
