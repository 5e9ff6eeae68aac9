/*
 * Supplies the return_to_editing label for the cancel-changes alert as a Row-scoped composable
 * drawn in the theme's main green.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * Composable singleton lambda #3 - return_to_editing.
 */
internal val CancelChangesAlertReturnLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // ConfirmChangesAlertReturnLabel uses the same string, style and color, so both alerts
        // show an identical return action.
        Text(
            text = stringResource(R.string.return_to_editing),
            style = styleBodySmallSemiBoldCentered,
            color = mainGreen,
        )
    }
