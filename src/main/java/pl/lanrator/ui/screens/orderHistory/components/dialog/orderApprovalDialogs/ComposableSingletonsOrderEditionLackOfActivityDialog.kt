/*
 * Supplies fixed composable pieces for the lack-of-activity edit dialog: a black, centred, small
 * body description, white "understand" text for its button, and a preview of the dialog built with
 * no arguments.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.White as white

object ComposableSingletonsOrderEditionLackOfActivityDialog {
    /**
     * The ColumnScope receiver means this lambda can only be invoked inside a column, such as the
     * dialog's body.
     */
    internal val description: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dialog_edit_lack_of_activity_description),
            color = black,
            style = styleBodySmallRegularCentered,
        )
    }

    /**
     * The RowScope receiver lets this be passed as a button's content slot.
     */
    internal val understandButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.understand),
            color = white,
        )
    }

    internal val preview: @Composable () -> Unit = {
        OrderEditionLackOfActivityDialog()
    }
}
