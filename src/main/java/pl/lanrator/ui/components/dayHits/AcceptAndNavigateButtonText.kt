/*
 * Label content for a button row: one Text showing the localized accept-and-navigate-to-basket
 * string.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

/**
 * Typed as a RowScope extension lambda, so it can be passed straight into a Row-scoped content
 * slot such as a Material Button's content.
 */
internal val AcceptAndNavigateButtonText: @Composable RowScope.() -> Unit = {
    Text(
        style = styleBodySmallSemiBoldClean,
        text = stringResource(R.string.day_hits_accept_and_navigate_to_basket),
    )
}
