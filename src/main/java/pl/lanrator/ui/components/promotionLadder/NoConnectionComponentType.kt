/*
 * Defines the two colour schemes of the no-connection alert: FULFILLED draws white icon and text
 * on Red, and EMPTY draws Red on AdditionalRedUltraLight.
 */
package pl.lanrator.ui.components.promotionLadder

import androidx.compose.ui.graphics.Color

import pl.lanrator.ui.theme.AdditionalRedUltraLight
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.White

enum class NoConnectionComponentType(
    val background: Color,
    val iconTint: Color,
    val textColor: Color,
) {
    FULFILLED(background = Red, iconTint = White, textColor = White),
    EMPTY(background = AdditionalRedUltraLight, iconTint = Red, textColor = Red),
}
