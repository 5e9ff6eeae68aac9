/*
 * Pairs a product id with a promotion id, both nullable, as read by Gson.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class LowAvailabilityResponse(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("promotionId")
    val promotionId: String?
)
