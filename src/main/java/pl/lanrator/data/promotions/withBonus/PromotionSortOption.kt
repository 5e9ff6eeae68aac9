package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

import pl.lanrator.R

/**
 * Each sort choice pairs a string resource for its label with a numeric id, and Gson names each
 * choice by that same number.
 */
enum class PromotionSortOption(val promotionSortOptionName: Int, val id: Int) {
    @SerializedName("1")
    Default(R.string.promotion_with_bonus_default, 1),

    @SerializedName("2")
    ByUsed(R.string.promotion_with_bonus_by_used, 2),

    @SerializedName("3")
    ByBenefit(R.string.promotion_with_bonus_by_budget, 3)
}
