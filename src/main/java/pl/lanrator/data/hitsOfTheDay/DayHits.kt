/*
 * Holds one promotion record that Gson fills from JSON, with each key renamed through
 * SerializedName. Its one method checks whether the promotion still applies and is priced at or
 * below a given offer.
 */
package pl.lanrator.data.hitsOfTheDay

import com.google.gson.annotations.SerializedName

data class DayHits(
    @SerializedName("PromotionId")
    val dayHitsPromotionId: String?,

    @SerializedName("ProductId")
    val productId: String,

    @SerializedName("PriceNet")
    val dayHitsNetPrice: Double?,

    @SerializedName("PriceGross")
    val dayHitsGrossPrice: Double?,

    @SerializedName("DateFrom")
    val dayHitsDateFrom: Long?,

    @SerializedName("DateTo")
    val dayHitsDateTo: Long?,

    @SerializedName("State")
    val dayHitsState: HitsState?,

    @SerializedName("Description")
    val dayHitsDescription: String?,

    @SerializedName("Name")
    val dayHitsName: String?,

    @SerializedName("TotalLimit")
    val dayHitsTotalLimit: Double?,

    @SerializedName("ValueLimit")
    val dayHitsValueLimit: Double?,

    @SerializedName("ContractorLimit")
    val dayHitsContractorLimit: Double?,

    @SerializedName("Unit")
    val dayHitsUnit: String?,

    @SerializedName("VAT")
    val dayHitsVat:Double?

) {
    fun isHitActiveAndPriceWinning(offerNetPrice: Double?): Boolean {
        dayHitsNetPrice ?: return false
        dayHitsPromotionId ?: return false

        // Needs a promotion id and a net price, and the state must not be End; a null state
        // passes. With promo net 9.5 and offer 10.0 the result is true. A null offer counts as
        // 0.0, so any positive promo price gives false.
        return dayHitsState != HitsState.End && dayHitsNetPrice <= (offerNetPrice ?: 0.0)
    }
}
