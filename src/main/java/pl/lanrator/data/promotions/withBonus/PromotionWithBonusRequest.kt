/*
 * Gson-mapped request body for bonus promotions, carrying sort order, paging, filter and a search
 * phrase.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

/**
 * Built in code, it defaults to the default sort, default paging and an empty filter, while the
 * phrase stays null.
 */
data class PromotionWithBonusRequest(
    @SerializedName("SortOptions")
    val sortOptions: PromotionSortOption? = PromotionSortOption.Default,
    @SerializedName("PaginationOptions")
    val paginationOptions: PromotionWithBonusPaginationOptions? = PromotionWithBonusPaginationOptions(),
    @SerializedName("Filter")
    val filter: PromotionWithBonusFilter? = PromotionWithBonusFilter(),
    @SerializedName("Phrase")
    val phrase: String? = null
)
