/*
 * Text style for a component name in a promotion with a bonus.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import pl.lanrator.R

/**
 * A 15sp font with an 18.75sp line height, the same size and spacing as OfferSmallText, but using
 * the medium Figtree font.
 */
val PromotionProductComponentName = TextStyle(
    fontSize = 15.sp,
    lineHeight = 18.75.sp,
    fontFamily = FontFamily(Font(R.font.figtree_medium)),
    fontWeight = FontWeight.Medium,
    color = Black,
)
