package pl.lanrator.data.promotions.allPromotions

import androidx.annotation.StringRes
import pl.lanrator.R

/**
 * The kind of a promotion in the all-promotions lists; stored and sent by its name, typeName is
 * the label shown for it.
 */
enum class AllPromotionType(@StringRes val typeName: Int) {
    Price(R.string.offer_tooltip_promotion_price),
    PackageWithGratis(R.string.all_promotions_type_package_with_gratis),
    PackageWithoutGratis(R.string.all_promotions_type_package_with_benefit),
    GratisMix(R.string.promotion_ladder_package_mix),
    KUC(R.string.promotion_kuc_name),
    DayHit(R.string.hit_of_the_day),
}
