/*
 * Draws a filled round icon button whose background switches to a light gray when disabled. The
 * icon is always tinted white and has no content description.
 */
package pl.lanrator.ui.screens.downloads.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun PagerButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes
    iconRes: Int,
    shape: Shape = CircleShape,
    size: Dp = 36.dp,
    color: Color = mainGreen,
    iconSize: Dp = 24.dp
) {
    // Clip comes before background so the fill follows shape. The caller's modifier is appended
    // after the size, clip and background rather than used as the base chain, so it cannot change
    // what those steps draw.
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .size(size)
            .clip(shape)
            .background(if (enabled) color else ultraLightGray)
            .then(modifier),
        enabled = enabled,
        content = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = white
            )
        }
    )
}
