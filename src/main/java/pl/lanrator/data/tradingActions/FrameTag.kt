/*
 * Label built from an active sticker: its text, a color defaulting to the theme blue, and an
 * optional icon resource.
 */
package pl.lanrator.data.tradingActions

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue

data class FrameTag(
    val text: String,
    val color: Color = additionalBlue,
    @field:DrawableRes val icon: Int? = null,
)
