/*
 * Draws a small icon centered inside a rounded box that has a border and a fill, for promotion
 * details. By default the box is twice the icon size and its corner radius is half the box size,
 * so a square box renders as a circle. The border color follows the tint unless it is set.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionDetailsIconWithRectangle(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    iconSize: Dp = 12.dp,
    rectangleSize: Dp = iconSize * 2,
    tint: Color = Color.Unspecified,
    borderColor: Color = tint,
    backgroundColor: Color = white,
    borderWidth: Dp = 1.5.dp,
) {
    // Half the box size as the radius: with the default 12.dp icon, the box is 24.dp and gets
    // 12.dp corners, which makes a full circle.
    val rectangleRadius = rectangleSize / 2

    val rectStyling = modifier
        .size(rectangleSize)
        .border(borderWidth, borderColor, RoundedCornerShape(rectangleRadius))
        .background(backgroundColor, RoundedCornerShape(rectangleRadius))
        .clip(RoundedCornerShape(rectangleRadius))

    // The icon's own align(Center) overrides this TopStart default.
    Box(rectStyling, contentAlignment = Alignment.TopStart) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Center),
            tint = tint,
        )
    }
}
