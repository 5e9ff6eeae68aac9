/*
 * Gson-mapped request body pairing a nullable promotion id and product id with a fractional
 * quantity.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class SaveDealBonusRequest(
    @SerializedName("PromotionId")
    var promotionId: String? = null,
    @SerializedName("ProductId")
    var productId: String? = null,
    @SerializedName("Quantity")
    var quantity: Double? = null
)
