/*
 * Holds the icon, label and colours for one header tag; giving an outline colour changes the
 * defaults from a filled main-green tag with white content to the outlined style.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

data class HeaderTag(
    val icon: Painter? = null,
    val text: String,
    val outlineColor: Color? = null,
    // Outlined tags default to a transparent container and outline-coloured content
    val containerColor: Color = outlineColor?.let { transparent } ?: mainGreen,
    val contentColor: Color = outlineColor?.let { outlineColor } ?: white,
)
