/*
 * Shows the reject button text, with an optional count added to the string resource.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun RowScope.OrderApprovalRejectButtonLabel(suffix: Int?) {
    // For example, a suffix of 3 gives " (3)", while null gives an empty string and no count.
    val amount = suffix?.run { " ($this)" }.orEmpty()
    Text(text = stringResource(R.string.order_to_approve_reject_button, amount))
}
