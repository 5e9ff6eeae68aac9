/*
 * Holds reusable composable lambdas for the order-history header: reject and approve button
 * labels, a gray divider for lazy-list items, and two private layouts. One stacks the approval
 * buttons twice with a 30 dp gap. The other renders OrderHistoryHeaderContent with fixed values in
 * a LazyColumn on a white background.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.ui.theme.GrayD8
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.SimpleSpacer

object OrderHistoryHeaderComposables {
    /**
     * The RowScope receiver lets this lambda be passed wherever RowScope.() -> Unit content is
     * expected, and the label text comes from string resources.
     */
    internal val rejectOrderButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.order_to_approve_reject_order))
    }

    internal val approveOrderButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.order_to_approve_approve_order))
    }

    private val approvalButtonsContent: @Composable () -> Unit = {
        Column {
            OrderHistoryHeaderApprovalButtons()
            SimpleSpacer(30.dp)
            OrderHistoryHeaderApprovalButtons()
        }
    }

    /**
     * The LazyItemScope receiver means this can only be invoked as item content inside a lazy
     * list.
     */
    internal val orderHistoryDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = GrayD8)
    }

    private val headerListContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(color = Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn {
                item {
                    // Uses fixed sample values: a default OrderHeader, zero net and gross with
                    // count 1, fully folded, approval mode on and keyboard closed. this@LazyColumn
                    // passes the enclosing list scope as parentScope, and remember keeps one no-op
                    // lambda across recompositions.
                    OrderHistoryHeaderContent(
                        header = OrderHeader(),
                        value = ProductValue(net = 0.0, gross = 0.0, count = 1),
                        headerContentState = HeaderContentState.FOLDED_FULLY,
                        isApprovalMode = true,
                        isKeyboardOpen = false,
                        parentScope = this@LazyColumn,
                        onGradientClick = remember { {} }
                    )
                }
            }
        }
    }
}
