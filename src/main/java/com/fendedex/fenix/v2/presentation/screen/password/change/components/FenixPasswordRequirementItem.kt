/*
 * Renders one password rule as a row with a 16 dp icon and a caption, both tinted the same color.
 * The icon depends only on whether the rule is met. The color is gray when disabled, and otherwise
 * green or red by the met state. So a disabled row still shows a check or a cross, but without the
 * green or red.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionRegular as fenixStyleCaptionRegular

import com.fendedex.fenix.v2.presentation.theme.FenixGray75 as fenixGray75
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

@Composable
fun FenixPasswordRequirementItem(
    modifier: Modifier = Modifier,
    requirement: PasswordRequirementExpression,
    isDisabled: Boolean,
    isMet: Boolean = false
) {
    // Because isMet defaults to false, a caller that omits it gets the close icon.
    val icon = if (isMet) {
        R.drawable.fenix_icon_check
    } else {
        R.drawable.fenix_icon_close
    }

    // The disabled check comes first, so it wins: isDisabled=true with isMet=true gives a check
    // icon tinted fenixGray75.
    val color = if (isDisabled) {
        fenixGray75
    } else if (isMet) {
        fenixMainGreen
    } else {
        fenixRed
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the caption as the only text the row exposes.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color
        )

        // A null description renders as empty text, while the icon is still drawn beside it.
        Text(
            text = requirement.description ?: "",
            color = color,
            style = fenixStyleCaptionRegular
        )
    }
}
