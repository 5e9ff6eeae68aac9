/*
 * Gson model of a price-ladder reply: SerializedName maps the capitalised JSON keys, so
 * PromotionFinalPrice fills promotionKuc, while productId has no annotation and uses its own field
 * name as key.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.promotions.modal.PromotionModalKuc

data class OfferPriceLadderResponse(
    var productId: String = "",
    @SerializedName("PriceLadderHeader")
    var priceLadderHeader: PriceLadderHeader? = null,
    @SerializedName("PromotionPrice")
    val promotionPrice: List<PromotionPrice> = emptyList(),
    @SerializedName("PromotionPackage")
    val promotionPackage: List<PromotionPackage> = emptyList(),
    @SerializedName("PromotionFinalPrice")
    val promotionKuc: List<PromotionModalKuc> = emptyList(),
)
