/*
 * Same fields and JSON keys as SaveDealBonusRequest: a nullable promotion id, product id and
 * quantity, serialized by Gson.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class SaveDealRequest(
    @SerializedName("PromotionId")
    var promotionId: String? = null,
    @SerializedName("ProductId")
    var productId: String? = null,
    @SerializedName("Quantity")
    var quantity: Double? = null
)
