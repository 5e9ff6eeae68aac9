/*
 * Maps each button kind to a string key, an optional icon and a tint; every entry keeps the
 * default MainGreen tint, and only CUSTOM has no icon.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

enum class ButtonType(val type: String, @DrawableRes val icon: Int?, val tint: Color = mainGreen) {
    NEWSPAPER("newspaper", R.drawable.icon_promotions_newsletter),
    COUPONS("coupon", R.drawable.icon_outline_coupon_percent),
    PROMOTION_WITH_BONUS("promotion", R.drawable.icon_promotion_with_bonus),
    CART("cart", R.drawable.icon_offer),
    CUSTOM("custom", null)
}
