/*
 * Paging settings for Gson; by default they request the total count and 500 items starting at
 * offset zero.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class PaginationOptions(
    @SerializedName("getTotalCount")
    val getTotalCount: Boolean = true,
    @SerializedName("size")
    val size: Int = 500,
    @SerializedName("skip")
    val skip: Int = 0
)
