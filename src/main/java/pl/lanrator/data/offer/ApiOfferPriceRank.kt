/*
 * Holds one price step of an offer as Gson parses it from JSON, with every value nullable so that
 * any key the JSON leaves out stays null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-arg constructor for Gson. The
 * alternate names let the same fields be filled from the short keys as well, and priceLadder is
 * read from PromotionLadder.
 */
class ApiOfferPriceRank (
    @SerializedName(value = "NetPrice", alternate = ["NetPr"])
    var netPrice: Double? = null,
    @SerializedName(value = "GrossPrice", alternate = ["GrossPr"])
    var grossPrice: Double? = null,
    @SerializedName(value = "PromotionId", alternate = ["Promo"])
    var promotionId: String? = null,
    @SerializedName("Availability")
    var availability: Int? = null,
    @SerializedName("Discount")
    var discount: Double? = null,
    @SerializedName(value = "PromotionLadder", alternate = ["PrLadder"])
    var priceLadder: String? = null,
    @SerializedName("PromotionType")
    var promotionType: PromotionType? = null,
    @SerializedName("PriceSource")
    var priceSource: PriceSource? = null,
    @SerializedName("Limit")
    var limit: String? = null,
    @SerializedName("HasLowestPackagePrice")
    var hasLowestPackagePrice: Boolean? = null,
    @SerializedName("productInCondition")
    var productInCondition: Double? = null
)
