package pl.lanrator.ui.screens.tradingActions.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import pl.lanrator.R
import pl.lanrator.ui.components.filters.FilterButtonTag
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.White as white

@Composable
fun BadgeIcon(
    icon: Painter,
    content: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier.size(24.dp),
    offsetX: Int = 12,
    offsetY: Int = -12,
    borderWidth: Float? = null,
    borderColor: Color = white,
) = Box {
    // The badge is drawn only when content is given. The default offset moves it 12dp right and
    // 12dp up from the icon's corner. zIndex(1f) draws it above the Image even though it is
    // declared first.
    content?.let {
        Box(
            modifier = Modifier
                .offset(x = offsetX.dp, y = offsetY.dp)
                .drawBehind { drawBadgeBorder(borderWidth, borderColor) }
                .zIndex(1f),
        ) { it() }
    }
    Image(painter = icon, contentDescription = null, modifier = modifier)
}

/**
 * A null width draws no border. The 200px corner radius gives pill-shaped ends to any badge up to
 * 400px tall. The stroke is centred on the bounds edge, so half of it lies outside the badge.
 */
private fun DrawScope.drawBadgeBorder(borderWidth: Float?, borderColor: Color) {
    borderWidth?.let {
        drawRoundRect(
            color = borderColor,
            cornerRadius = CornerRadius(200f, 200f),
            style = Stroke(width = it),
        )
    }
}

@Composable
fun MailWithCountTag(count: Int) {
    val context = LocalContext.current
    // Counts above 9 are shown as "9+"
    val taskCountText by remember { mutableStateOf(if (count <= 9) count.toString() else "9+") }
    val density = LocalDensity.current
    // count is passed twice: once to pick the plural form and once to fill the placeholder. The
    // tooltip shows the uncapped number.
    Tooltip(tooltip = {
        Text(context.resources.getQuantityString(R.plurals.new_tasks_message, count, count))
    }) {
        // Stroke takes pixels, so 4.dp is converted first; at density 2.5 this is 10px.
        BadgeIcon(
            icon = painterResource(R.drawable.icon_mail),
            content = { FilterButtonTag(tag = taskCountText, color = blue) },
            borderWidth = with(density) { 4.dp.toPx() },
        )
    }
}
