/*
 * Holds one per-day estimation entry of a product, mapped from JSON by Gson through SerializedName
 * keys.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

/**
 * The key is DayNr, not the product's DaysNr. Dates stay raw Long values, and every field may be
 * null.
 */
data class EstimatorFreshProductEstimations(
        @SerializedName("FormPosId")
        var formPosId: Int? = null,
        @SerializedName("DayNr")
        var dayNr: Int? = null,
        @SerializedName("DeclarationQuantity")
        var declarationQuantity: Double? = null,
        @SerializedName("DeclarationQuantityChange")
        var declarationQuantityChange: Double? = null,
        @SerializedName("DeliveryDate")
        var deliveryDate: Long? = null,
        @SerializedName("ReleaseDate")
        var releaseDate: Long? = null
)
