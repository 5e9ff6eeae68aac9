/*
 * Supplies the main-green return_to_editing label for the confirm-changes alert as a Row-scoped
 * composable in small semibold centered text.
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
 * Composable singleton lambda #1.
 */
internal val ConfirmChangesAlertReturnLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // This matches CancelChangesAlertReturnLabel exactly, but the two are separate values, so
        // a change to one does not carry over to the other.
        Text(
            text = stringResource(R.string.return_to_editing),
            style = styleBodySmallSemiBoldCentered,
            color = mainGreen,
        )
    }
