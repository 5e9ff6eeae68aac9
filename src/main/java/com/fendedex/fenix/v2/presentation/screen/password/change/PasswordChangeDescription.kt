/*
 * Renders the password change description as one Text built from four string resources, with parts
 * two and four in the bold span style. As a LazyItemScope extension, it is meant to be placed
 * inside a lazy list item.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixSpanStyleBold as fenixSpanStyleBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixDarkGray as fenixDarkGray

@Composable
internal fun LazyItemScope.PasswordChangeDescription() {
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.fenix_change_password_description_part1))
        // Spaces are added between parts here, so the resources themselves need no leading or
        // trailing space.
        append(" ")
        withStyle(fenixSpanStyleBold) {
            append(stringResource(id = R.string.fenix_change_password_description_part2))
        }
        append(" ")
        append(stringResource(id = R.string.fenix_change_password_description_part3))
        append(" ")
        withStyle(fenixSpanStyleBold) {
            append(stringResource(id = R.string.fenix_change_password_description_part4))
        }
    }
    // Chained paddings give 16 dp on the left, right and top, and none at the bottom.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        fontWeight = FontWeight.Normal,
        color = fenixDarkGray,
        style = fenixStyleBodySmallRegular
    )
}
