/*
 * Describes a dialog tag by its text, an optional icon, and colors that default from an optional
 * outline color.
 */
package pl.lanrator.ui.components.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

/**
 * Passing outlineColor alone also sets the content color to it; without an outline, content is
 * white on a green container.
 */
data class HurtAlertDialogTag(
    val icon: Painter? = null,
    val text: String,
    val outlineColor: Color? = null,
    // Outlined tags get a transparent container by default
    val containerColor: Color = if (outlineColor != null) transparent else mainGreen,
    val contentColor: Color = outlineColor ?: white
)
