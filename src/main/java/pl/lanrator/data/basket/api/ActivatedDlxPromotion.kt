/*
 * Pairs a promotion id with its product strings; both may be null.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class ActivatedDlxPromotion(
    @SerializedName("Products") val products: List<String>?,
    @SerializedName("PromotionId") val promotionId: String?
)
