/*
 * Shows the go_to_contacts string in white with the theme's small semibold body style.
 */
package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * The RowScope receiver limits calls to a Row's content lambda; the body does not use the
 * receiver.
 */
@Composable
fun RowScope.NoConcessionGoToContactsText() {
    // The text and styling are the same as the other GoToContacts texts in this package.
    Text(
        text = stringResource(R.string.go_to_contacts),
        color = white,
        style = styleBodySmallSemiBoldClean
    )
}
