/*
 * Shows the localized return-to-order-details label in white; because it is a RowScope extension,
 * it can only be called inside a Row's content.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

@Composable
internal fun RowScope.OrderEditionReturnToOrderDetailsText() {
    Text(
        text = stringResource(R.string.dialog_edition_return_to_order_details),
        color = white,
    )
}
