/*
 * Turns a page card's hue, saturation and lightness into a Compose Color.
 */
@file:JvmName("PageStoreDeeplinkKt")

package pl.lanrator.ui.screens.debug

import androidx.compose.ui.graphics.Color
import pl.lanrator.annotations.PageCardColor

val PageCardColor.toRgb: Color
    get() = Color.hsl(hue, saturation, lightness)
