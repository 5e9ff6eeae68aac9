/*
 * Supplies the order_cancel_changes label for the cancel-changes alert as a Row-scoped composable
 * in white, small semibold centered text.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Composable singleton lambda #2 - order_cancel_changes.
 */
internal val CancelChangesAlertCancelLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // White keeps this action visually apart from the main-green return label of the same
        // alert.
        Text(
            text = stringResource(R.string.order_cancel_changes),
            style = styleBodySmallSemiBoldCentered,
            color = white,
        )
    }
