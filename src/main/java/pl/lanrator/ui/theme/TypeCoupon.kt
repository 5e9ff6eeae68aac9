/*
 * Defines two coupon text styles that set colour, size, weight, family and line height directly
 * instead of deriving from baseStyle.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pl.lanrator.R

/**
 * Line height 14 on 12sp text is tighter than the 1.5 ratio used by the caption helpers.
 */
val StyleCouponProductDetailsMix = TextStyle(
    color = Black,
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = figtreeFont,
    lineHeight = 14.sp
)

/**
 * This family holds one font at the default Normal weight, so FontWeight(500) is matched against
 * that single file.
 */
val StyleCouponProductDetailsProductName = TextStyle(
    color = Black,
    fontSize = 15.sp,
    fontWeight = FontWeight(500),
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    lineHeight = 19.sp
)
