/*
 * Draws a full-width dashboard box header row: a fixed 24dp black icon, a title, and an optional
 * trailing "more" text or right arrow. The caller's modifier is extended with full width, a
 * half-transparent background, padding and a ripple-free click handler, then handed to the row.
 */
package pl.lanrator.ui.screens.dashboard.box.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun DashboardBoxHeader(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    onClick: (() -> Unit)? = null,
    useArrow: Boolean = false,
    hideTrailing: Boolean = false,
) {
    // Shadows the parameter so only the extended chain reaches the Row. Background comes before
    // padding so the tint also fills the padded area. When onClick is null the row still takes
    // clicks, but the lambda does nothing.
    val modifier = modifier
        .fillMaxWidth()
        .background(color = grayEF.copy(alpha = 0.5f))
        .padding(horizontal = 10.dp, vertical = 8.dp)
        .clickableNoRipple(onClick = { onClick?.invoke() })

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = black,
        )
        // Weight 1 gives the title all the width the icons leave, pushing the trailing element to
        // the right edge.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = title,
            style = styleH4Clean,
        )

        // hideTrailing overrides useArrow: when it is true, neither the arrow nor the text is
        // shown. Otherwise useArrow picks the arrow over the text.
        if (!hideTrailing) {
            if (useArrow) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_right),
                    contentDescription = null,
                )
            } else {
                Text(
                    text = stringResource(id = R.string.dashboard_box_more),
                    style = styleLinkSmallClean,
                )
            }
        }
    }
}
