package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.ui.screens.orderHistory.components.OrderState

/**
 * Tooltip text of an order status; empty when the status has no tooltip.
 */
internal fun tooltipTitle(state: OrderState): @Composable () -> Unit = {
    state.tooltipText?.let { Text(text = stringResource(it)) }
}
