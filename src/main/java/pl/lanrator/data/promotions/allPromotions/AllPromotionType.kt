package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.ui.theme.Navy
import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lanrator.R

/**
 * The kind of a promotion in the all-promotions lists; stored and sent by its name, typeName is
 * the label shown for it.
 */
enum class AllPromotionType(@StringRes val typeName: Int, @DrawableRes val typeIcon: Int? = null, val color: Color? = Navy) {
    Price(R.string.offer_tooltip_promotion_price, R.drawable.promotion_price),
    PackageWithGratis(R.string.all_promotions_type_package_with_gratis, R.drawable.promotion_packages),
    PackageWithoutGratis(R.string.all_promotions_type_package_with_benefit, R.drawable.promotion_packages),
    GratisMix(R.string.promotion_ladder_package_mix, R.drawable.promotion_packages),
    KUC(R.string.promotion_kuc_name, R.drawable.promotion_kuc),
    DayHit(R.string.hit_of_the_day, R.drawable.icon_hit_of_the_day),
}
