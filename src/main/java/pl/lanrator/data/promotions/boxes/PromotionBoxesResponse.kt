/*
 * Holds the promotion boxes that Gson reads from the JSON field "Results".
 */
package pl.lanrator.data.promotions.boxes

import com.google.gson.annotations.SerializedName

data class PromotionBoxesResponse(
    @SerializedName("Results")
    val results: List<PromotionBox>? = listOf()
)
