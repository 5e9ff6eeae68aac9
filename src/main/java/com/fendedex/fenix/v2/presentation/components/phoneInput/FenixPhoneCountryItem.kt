/*
 * Draws one row of a country picker: a flag drawable on the left, the country name centred in the
 * remaining width, and the dial prefix in gray at the right end. All three children are vertically
 * centred, and the row fills the available width with 8 dp of side padding.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular

import com.fendedex.fenix.v2.presentation.theme.FenixGray75 as fenixGray75

@Composable
fun FenixPhoneCountryItem(@DrawableRes drawable: Int, country: String, countryPhonePrefix: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is fixed at 24x16 dp. Color.Unspecified keeps the drawable's own colours
        // instead of tinting it, and the null description makes accessibility services skip it,
        // leaving the name text to describe the row.
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(16.dp),
            tint = Color.Unspecified
        )

        // weight(1f) gives the name all space left after the icon and prefix are measured, which
        // pins the prefix to the right edge.
        Text(
            text = country,
            modifier = Modifier
                .weight(1f),
            style = fenixStyleBodySmallRegular,
            textAlign = TextAlign.Center
        )

        // The prefix is shown exactly as passed, so callers supply any leading plus sign.
        Text(text = countryPhonePrefix, color = fenixGray75, style = fenixStyleBodySmallRegular)
    }
}
