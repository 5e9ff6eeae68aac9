/*
 * Draws a header row whose look depends on expanded. A weighted text block shows the section's
 * name. A more icon animates in only when expanded and calls onMoreClick when tapped.
 */
package pl.lanrator.ui.screens.tradingActions.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.action.Section
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.tradingActions.list.components.ContentWithChannelIcons
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun MainHeaderContent(
    modifier: Modifier = Modifier,
    details: Section,
    expanded: Boolean,
    onMoreClick: () -> Unit
) {
    // Top alignment keeps the icon at the top of the text rather than centred on it when the
    // expanded name spans several lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the width the icon leaves, so the text shrinks while the
        // icon keeps its size.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing data or name becomes an empty string. Collapsed, the name is one line at
            // H4 size with no channel icons. Expanded, it uses H3 size, unlimited lines and the
            // channel list, which is empty if null.
            ContentWithChannelIcons(
                text = details.data?.name.orEmpty(),
                size = if (expanded) styleH3Clean.fontSize else styleH4Clean.fontSize,
                maxLines = if (expanded) Int.MAX_VALUE else 1,
                channels = if (expanded) details.data?.actionChannelType.orEmpty() else emptyList()
            )
        }
        // When collapsed, the icon animates out, and the weighted text box takes the width it
        // frees.
        AnimatedVisibility(expanded) {
            Icon(
                modifier = Modifier.clickableNoRipple { onMoreClick() },
                painter = painterResource(id = R.drawable.icon_more),
                contentDescription = null,
                tint = gray75
            )
        }
    }
}
