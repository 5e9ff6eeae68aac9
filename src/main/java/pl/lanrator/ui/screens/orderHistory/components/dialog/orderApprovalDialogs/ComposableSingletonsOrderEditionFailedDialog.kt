/*
 * Holds fixed composable lambdas for the failed-edit dialog: a 40 dp error icon, a white
 * return-to-order-details label for a button's row, and a preview that builds the dialog with no
 * arguments. Because each lambda is a val in an object, it is a single instance reused on every
 * recomposition.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

object ComposableSingletonsOrderEditionFailedDialog {
    internal val errorIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icon_order_confirmation_error),
            contentDescription = null,
            modifier = Modifier.Companion.size(40.dp))
    }

    internal val dialogContent: @Composable ColumnScope.() -> Unit = {
    }

    internal val returnToOrderDetailsButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dialog_edition_return_to_order_details),
            color = white,
        )
    }

    internal val preview: @Composable () -> Unit = {
        OrderEditionFailedDialog()
    }
}
