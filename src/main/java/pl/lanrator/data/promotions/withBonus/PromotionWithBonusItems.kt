/*
 * Describes a single promotion entry read through Gson: its id, status, name, description,
 * validity bounds, benefit type and amounts, ordered versus required value and product counts,
 * realisation percentage and actual benefit.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor; Gson can use it, and any key absent from the JSON stays null.
 */
data class PromotionWithBonusItems(
    @SerializedName("PromotionId")
    val promotionId: String? = null,

    @SerializedName("Status")
    val status: PromotionWithBonusStatus? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("ValidFrom")
    val validFrom: Long? = null,

    @SerializedName("ValidTo")
    val validTo: Long? = null,

    @SerializedName("BenefitType")
    val benefitType: PromotionBenefitType? = null,

    @SerializedName("Benefit")
    val benefit: Double? = null,

    @SerializedName("MaxBenefit")
    val maxBenefit: Double? = null,

    @SerializedName("ProductId")
    val productId: String? = null,

    @SerializedName("ValueOrdered")
    val valueOrdered: Double? = null,

    @SerializedName("ValueRequired")
    val valueRequired: Double? = null,

    @SerializedName("ProductsOrdered")
    val productsOrdered: Int? = null,

    @SerializedName("ProductsRequired")
    val productsRequired: Int? = null,

    @SerializedName("RealisationPercentage")
    val realisationPercentage: Double? = null,

    @SerializedName("ActualBenefit")
    val actualBenefit: Double? = null,

    @SerializedName("PimUrl")
    val pimUrl: String? = null
)
