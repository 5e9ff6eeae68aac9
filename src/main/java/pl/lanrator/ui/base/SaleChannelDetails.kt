/*
 * Describes how a sales channel is shown. Every property has a default, so implementers override
 * only what they use: -1 for most integers, 0 for key and order, black for colour, and empty text.
 */
package pl.lanrator.ui.base

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

import pl.lanrator.ui.theme.Black as black

interface SaleChannelDetails {
    val salesChannelName: Int get() = -1
    @get:DrawableRes
    val iconRes: Int get() = -1
    @get:DrawableRes
    val iconWithBackground: Int get() = -1

    /**
     * Reprezentacja UI w formacie Compose.
     */
    val color: Color get() = black
    val key: Int get() = 0
    val order: Int get() = 0
    val label: Int get() = -1
    val tooltipText: Int get() = -1
    val defaultDisplayText get() = ""
}
