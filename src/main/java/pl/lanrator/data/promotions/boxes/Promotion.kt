package pl.lanrator.data.promotions.boxes

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.screens.promotions.components.list.PromotionCategory
import pl.lanrator.ui.theme.Black

/** The kind of a promotion box (its "Label"), stored by name; icon and tint draw its row in the promotions list. */
enum class Promotion(@DrawableRes val icon: Int, val category: PromotionCategory, val tint: Color = Black) {
    HITS(R.drawable.icon_hit_of_the_day, PromotionCategory.TOP),
    NEW(R.drawable.status_new_addition, PromotionCategory.TOP),
    ENDING(R.drawable.icon_alarm_clock, PromotionCategory.TOP),
    SMS(R.drawable.promotion_sms, PromotionCategory.OTHER),
    BONUS(R.drawable.icon_promotion_with_bonus, PromotionCategory.OTHER),
    PACKAGE(R.drawable.icon_promotions_package, PromotionCategory.OTHER),
    COUPONS(R.drawable.icon_promotions_coupons, PromotionCategory.OTHER),
    DEALS(R.drawable.icon_promotions_deals, PromotionCategory.OTHER),
    FOOD_OFFENSIVE(R.drawable.status_sale, PromotionCategory.OTHER),
    ALCOHOL_OFFENSIVE(R.drawable.icon_alcohol_bottle, PromotionCategory.OTHER),
    ECD_LEAFLET_PROMOTION(R.drawable.promotion_bulletin, PromotionCategory.OTHER),
    NETWORK_LEAFLET(R.drawable.promotion_bulletin, PromotionCategory.OTHER),
    REGIONAL_LEAFLET(R.drawable.promotion_bulletin, PromotionCategory.OTHER),
    DAIRY(R.drawable.icon_promotions_cheese, PromotionCategory.OTHER),
    HALL_LEAFLET_PROMOTION(R.drawable.promotion_bulletin, PromotionCategory.OTHER),
    SALES_REP_POMOTION(R.drawable.icon_promotion_only_for_sales_rep, PromotionCategory.OTHER),
}
