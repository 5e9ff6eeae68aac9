/*
 * Gson-mapped reply with product and promotion ids, ordered quantity, value and gross value,
 * branch, offer type and messages.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields absent from the JSON keep that default, which leaves
 * messages as an empty list.
 */
data class SaveDealBonusResponse(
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
