/*
 * Builds a one-line footer of plain text followed by a tappable link, optionally under a divider.
 * Two wrappers pass FenixFooterUI their own string resources. One reads the navigator and opens
 * the contact destination, and the other hands the caller's click handler straight through and
 * hides the divider. The layout is a Column holding the divider and a full-width, vertically
 * padded Box that centres a Row of the two texts.
 */
package com.fendedex.fenix.v2.presentation.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.theme.FenixStyleLinkSmall as fenixStyleLinkSmall
import com.fendedex.fenix.v2.presentation.theme.FenixStyleNonLinkSmall as fenixStyleNonLinkSmall
import com.fendedex.fenix.v2.presentation.theme.FenixGrayD8 as fenixGrayD8

@Composable
fun FenixContactWithUsFooter(
    modifier: Modifier = Modifier
) {
    // Read from the composition local during composition; the click lambda below captures this
    // instance.
    val navigator = LocalFenixNavigator.current
    // Passes 16 dp vertical padding instead of the 24 dp default and keeps the divider.
    FenixFooterUI(
        modifier = modifier,
        onTextClick = { navigator.navigate(FenixDestination.ContactWithUs()) },
        text = stringResource(R.string.fenix_footer_text_clean),
        clickableText = stringResource(R.string.fenix_footer_text_span_1),
        verticalPadding = 16.dp
    )
}

@Composable
fun FenixRegisterAccountFooter(modifier: Modifier = Modifier, onTextClick: () -> Unit) {
    // No verticalPadding is given, so the 24 dp default applies.
    FenixFooterUI(
        modifier = modifier,
        showDivider = false,
        onTextClick = onTextClick,
        text = stringResource(R.string.fenix_register_account_question),
        clickableText = stringResource(R.string.fenix_register_account)
    )
}

@Composable
fun FenixFooterUI(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    onTextClick: () -> Unit,
    text: String,
    clickableText: String,
    verticalPadding: Dp = 24.dp
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showDivider) {
            HorizontalDivider(color = fenixGrayD8)
        }
        // The caller's modifier comes first in the chain, so fillMaxWidth and the vertical padding
        // are added after whatever it already carries.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = verticalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Its own align(Center) overrides the Box's TopStart, centring the two texts both
            // ways.
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Text(
                    text = text,
                    style = fenixStyleNonLinkSmall
                )

                // The caller's modifier is applied only on the Box; the link gets just the click.
                Text(
                    text = clickableText,
                    modifier = Modifier.fenixClickableNoRipple { onTextClick() },
                    style = fenixStyleLinkSmall
                )
            }
        }
    }
}
