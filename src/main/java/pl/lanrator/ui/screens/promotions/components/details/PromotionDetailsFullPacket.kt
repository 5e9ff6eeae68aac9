/*
 * Shows a one-line promotion label: an underlined white caption followed by a small info icon that
 * anchors a tooltip. The tooltip repeats the caption text in the same style.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Takes no promotion data, so the content always comes from the fixed string resource. The
 * caller's modifier applies only to the outer row.
 */
@Composable
fun PromotionDetailsFullPacket(modifier: Modifier = Modifier) {
    // Spaces the caption and icon 6 dp apart and centres them vertically on the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the same string resource as the tooltip body, so both show identical text.
        Text(
            text = stringResource(R.string.full_packet_promotion),
            style = styleBodySmallRegularClean,
            color = white,
            textDecoration = TextDecoration.Underline
        )
        // Tooltip hides itself after 5 seconds
        Tooltip(
            popupOptions = TooltipDefaults.popupOptions(),
            dismissDelay = 5000L,
            tooltip = {
                Text(
                    text = stringResource(R.string.full_packet_promotion),
                    style = styleBodySmallRegularClean
                )
            }
        ) {
            // With a null content description, accessibility services skip the icon and the
            // caption carries the meaning.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                tint = white,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
