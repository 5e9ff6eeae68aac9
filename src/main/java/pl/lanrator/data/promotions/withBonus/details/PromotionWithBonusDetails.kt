/*
 * Holds one promotion-with-bonus details record as read from JSON by Gson, with each property
 * bound to a PascalCase key through @SerializedName. Every constructor parameter is nullable and
 * defaults to null, so a key missing from the JSON leaves its property null instead of failing.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can use before filling fields reflectively; the keys Channel and Product land in properties with
 * different names.
 */
data class PromotionWithBonusDetails(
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
    @SerializedName("BenefitsLeft")
    val benefitsLeft: Double? = null,
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("ValueOrdered")
    val valueOrdered: Double? = null,
    @SerializedName("ValueRequired")
    val valueRequired: Double? = null,
    @SerializedName("ValueRequiredDescription")
    val valueRequiredDescription: Double? = null,
    @SerializedName("ProductsOrdered")
    val productsOrdered: Int? = null,
    @SerializedName("ProductsRequired")
    val productsRequired: Int? = null,
    @SerializedName("RealisationPercentage")
    val realisationPercentage: Double? = null,
    @SerializedName("RealisationValuePercentage")
    val realisationValuePercentage: Double? = null,
    @SerializedName("ActualBenefit")
    val actualBenefit: Double? = null,
    @SerializedName("Packages")
    val packages: Int? = null,
    @SerializedName("Channel")
    val promotionChannel: Int? = null,
    @SerializedName("Product")
    val extendedPopupProduct: ExtendedPopupProduct? = null,
    @SerializedName("IsActive")
    val isActive: Boolean? = null,
) {
    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // toString and copy, and is set after construction.
    var giftProductName: String = ""
    var giftImage: String = ""
}
