/*
 * Groups button text and colors for coupon styling; any field may be null.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.ui.graphics.Color

data class CouponParameters(
    val buttonText: String?,
    val buttonTextHex: Color?,
    val buttonHex: Color?,
    val backgroundHex: Color?,
    val fontHex: Color?
)
