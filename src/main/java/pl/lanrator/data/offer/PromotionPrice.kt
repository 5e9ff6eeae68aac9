/*
 * Holds one promotional price entry for a product. Gson fills the annotated fields from their
 * capitalised JSON keys, and PromotionPriceTableImpl maps every property, including the
 * unannotated ones, to a database column of the same name.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class PromotionPrice(
    val autoIncrement: Int = 0,

    var productId: String = "",
    @SerializedName("Availability")
    val availability: Int?= null,
    @SerializedName("PassedQuantity")
    val passedQuantity: Double?= null,
    @SerializedName("NetPrice")
    val netPrice: Double?= null,
    @SerializedName("PromotionId")
    val promotionId: String? = null,
    @SerializedName("PriceSource")
    var priceSource: PriceSource? = null,
    @SerializedName("IsPromotion")
    var isPromotion: Boolean? = null,
    var salesChannelType: SalesChannelType? = null
)
