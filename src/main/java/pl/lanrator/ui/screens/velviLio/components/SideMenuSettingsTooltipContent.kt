/*
 * Draws a 240.dp-wide white card with a soft shadow, a grey border and rounded corners, holding
 * two tappable text rows for user data and settings. Each row calls its own callback without a
 * ripple. Nothing here calls a dismiss callback, so closing the popup after a tap is up to the
 * caller's actions.
 */
package pl.lanrator.ui.screens.velviLio.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

@Composable
fun SideMenuSettingsTooltipContent(
    modifier: Modifier = Modifier,
    userDataAction: () -> Unit,
    settingsAction: () -> Unit
) {
    // outsideShadow comes before clip, so the 12.dp rounded clip does not cut the shadow off. The
    // border and white background follow the clip and stay inside the same corners. The width
    // comes last in the chain, after the caller's modifier.
    Column(
        modifier = modifier
            .outsideShadow(
                color = transparent.copy(alpha = 0.1f),
                borderRadius = 12.dp,
                blurRadius = 10.dp,
                offsetY = 4.dp
            )
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, grayBE, RoundedCornerShape(12.dp))
            .background(white)
            .width(240.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickableNoRipple sits before padding, so the padded space is tappable too. This row's
        // 6.dp bottom plus the next row's 6.dp top gives 12.dp between labels, with 16.dp at the
        // card edges.
        Text(
            text = stringResource(R.string.user_data_header),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple(onClick = userDataAction)
                .padding(start = 16.dp, top = 16.dp, bottom = 6.dp),
            style = styleBodySmallRegularClean
        )
        // This row mirrors the first with its top and bottom padding swapped. fillMaxWidth makes
        // the full card width tappable.
        Text(
            text = stringResource(R.string.side_menu_settings),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple(onClick = settingsAction)
                .padding(start = 16.dp, top = 6.dp, bottom = 16.dp),
            style = styleBodySmallRegularClean
        )
    }
}
