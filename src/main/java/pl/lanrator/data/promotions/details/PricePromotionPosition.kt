/*
 * Describes one product line of a price promotion, with quantities, net and gross prices and
 * benefits mapped from JSON keys.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.Offer

/**
 * The benefit property reads the NetBenefit key; offer has no wire-name annotation and, unlike the
 * rest, holds an Offer object rather than a scalar.
 */
data class PricePromotionPosition(
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("Quantity")
    val quantity: Double? = null,
    @SerializedName("PassedQuantity")
    val passedQuantity: Double? = null,
    @SerializedName("MaxQuantity")
    val maxQuantity: Double? = null,
    @SerializedName("NetPrice")
    val netPrice: Double? = null,
    @SerializedName("GrossPrice")
    val grossPrice: Double? = null,
    @SerializedName("PromotionNetValueInCart")
    val promotionNetValueInCart: Double? = null,
    @SerializedName("NetBenefit")
    val benefit: Double? = null,
    @SerializedName("GrossBenefit")
    val grossBenefit: Double? = null,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    val offer: Offer? = null,
)
