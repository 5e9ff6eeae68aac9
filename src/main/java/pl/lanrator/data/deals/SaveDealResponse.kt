/*
 * Field-for-field twin of SaveDealBonusResponse, using identical JSON keys.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, fields missing from the JSON stay null, and messages stays an
 * empty list.
 */
data class SaveDealResponse(
    @SerializedName("ProductId")
    var productId: String? = null,
    @SerializedName("PromotionId")
    var promotionId: String? = null,
    @SerializedName("OrderQuantity")
    var orderQuantity: Double? = null,
    @SerializedName("Value")
    var value: Double? = null,
    @SerializedName("GrossValue")
    var grossValue: Double? = null,
    @SerializedName("BranchReal")
    var branchReal: String? = null,
    @SerializedName("OfferType")
    var offerType: Int? = null,
    @SerializedName("Messages")
    var messages: ArrayList<String> = arrayListOf()
)
