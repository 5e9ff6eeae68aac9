/*
 * Keeps the fixed pieces of the order-editing error dialog as shared composable lambdas on one
 * object. These are a red warning icon, a back-to-order button label, a centered message and a
 * preview that calls OrderEditingErrorDialog with true and an empty callback.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

object ComposableSingletonsOrderEditingErrorDialog {
    @JvmField
    val warningIcon: @Composable
    () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_warning),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = red
        )
    }
    @JvmField
    val backToOrderButtonText: @Composable
    RowScope.() -> Unit = {
        Text(stringResource(R.string.order_tooltip_text_back_to_the_order))
    }
    @JvmField
    val errorInformationText: @Composable
    ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.order_tooltip_text_editing_error_information),
            modifier = Modifier.fillMaxWidth(),
            color = black,
            style = styleBodyRegularCentered
        )
    }
    @JvmField
    val errorDialogPreview: @Composable
    () -> Unit = {
        OrderEditingErrorDialog(true, {})
    }
}
