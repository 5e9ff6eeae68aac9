/*
 * Describes one styled information line: its text, an optional icon and tooltip, a text color and
 * styles. The icon defaults to the information drawable; pass null to show no icon.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import pl.lanrator.R

data class PromotionDetailsInformationTextSettings(
    val text: AnnotatedString,
    @DrawableRes val icon: Int? = R.drawable.icon_information,
    val tooltipText: String? = null,
    val colorText: Color,
    val textStyle: TextStyle,
    val textHeaderStyle: TextStyle,
)
