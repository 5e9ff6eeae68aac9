/*
 * Gson-mapped paging options that by default skip nothing, ask for up to 99999 items and request a
 * total count.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class PromotionWithBonusPaginationOptions(
    @SerializedName("Skip")
    val skip: Int? = 0,
    @SerializedName("Size")
    val size: Int? = 99999,
    @SerializedName("GetTotalCount")
    val getTotalCount: Boolean? = true
)
