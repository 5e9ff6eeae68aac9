/*
 * Holds one promotion package as Gson reads it from JSON. Each property is bound to the
 * capitalised key in its SerializedName annotation, and the common price fields are joined by
 * gratis entries and a gratis-plus flag.
 */
package pl.lanrator.data.promotions.modal

import com.google.gson.annotations.SerializedName

/**
 * Only gratis defaults to an empty list, and an explicit JSON null still leaves it null.
 */
data class PromotionModalPackage(
    @SerializedName("PromotionId") val promotionId: String? = null,
    @SerializedName("Kind") val kind: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("DateTo") val dateTo: Long? = null,
    @SerializedName("NetPrice") val netPrice: Double? = null,
    @SerializedName("GrossPrice") val grossPrice: Double? = null,
    @SerializedName("UserLimit") val userLimit: Int? = null,
    @SerializedName("PromotionLimit") val promotionLimit: Int? = null,
    @SerializedName("UnitOfMeasure") val unitOfMeasure: String? = null,
    @SerializedName("PassedQuantity") val passedQuantity: Double? = null,
    @SerializedName("Gratis") val gratis: List<PromotionModalGratis>? = emptyList(),
    @SerializedName("IsGratisPlus") val isGratisPlus: Boolean? = null
)
