/*
 * Draws a 24dp chevron without a ripple that asks the caller to toggle an expanded flag. It
 * rotates the up-pointing icon to show the current state.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Gray75 as gray75

@Composable
fun HurtChevron(
    expanded: Boolean,
    onClick: (Boolean) -> Unit,
    tint: Color = gray75
) {
    // Expanded shows the up icon as drawn (0°), and collapsed turns it 180° to point down. Keying
    // on expanded recomputes it only when the flag changes.
    val rotation = remember(expanded) {
        if (expanded) 0f else 180f
    }
    // The click passes !expanded but changes nothing itself, so the caller must update expanded or
    // the icon never turns. A null contentDescription leaves it unlabelled for accessibility.
    Icon(
        painter = painterResource(id = R.drawable.icon_chevron_up),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clickableNoRipple { onClick(!expanded) }
            .rotate(rotation),
        tint = tint
    )
}
