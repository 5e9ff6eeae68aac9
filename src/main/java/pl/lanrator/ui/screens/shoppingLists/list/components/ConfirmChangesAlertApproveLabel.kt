/*
 * Supplies the approve_changes label for the confirm-changes alert as a white, small semibold
 * centered Row-scoped composable.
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
 * Composable singleton lambda #3.
 */
internal val ConfirmChangesAlertApproveLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // Because it is a top-level value, the lambda is created once and the same instance is
        // reused on every recomposition.
        Text(
            text = stringResource(R.string.approve_changes),
            style = styleBodySmallSemiBoldCentered,
            color = white,
        )
    }
