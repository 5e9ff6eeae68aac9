/*
 * Maps the color names read from a sticker's color key to theme colors, which getFrameTag copies
 * into the FrameTag it builds.
 */
package pl.lanrator.data.tradingActions

import androidx.compose.ui.graphics.Color

import com.google.gson.annotations.SerializedName

import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.Orange as orange

enum class StickerColor(val color: Color) {
    @SerializedName("blue") BLUE(additionalBlue),
    @SerializedName("orange") ORANGE(orange),
    @SerializedName("red") RED(additionalRed),
}
