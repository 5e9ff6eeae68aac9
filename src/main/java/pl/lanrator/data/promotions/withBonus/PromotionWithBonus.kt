/*
 * One page of promotion items as read by Gson. Items defaults to an empty list, while the page
 * index, the totals and the previous/next flags stay null when absent.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class PromotionWithBonus(
    @SerializedName("Items") val items: List<PromotionWithBonusItems> = emptyList(),
    @SerializedName("PageIndex") val pageIndex: Int? = null,
    @SerializedName("TotalPages") val totalPages: Int? = null,
    @SerializedName("TotalCount") val totalCount: Int? = null,
    @SerializedName("HasPreviousPage") val hasPreviousPage: Boolean? = null,
    @SerializedName("HasNextPage") val hasNextPage: Boolean? = null
)
