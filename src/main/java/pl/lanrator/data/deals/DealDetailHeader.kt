/*
 * Holds the header of a deal's details as Gson reads it from JSON. Each @SerializedName ties a
 * capitalized JSON key to a Kotlin property. A property can be renamed freely, but its annotation
 * string must match the payload exactly.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep their defaults: status starts as a new DealDetailStatus and
 * progressBar as an empty list. Some keys differ from their properties, for example WeightProducts
 * fills weightProduct and PriceConditionProducts fills priceConditionProduct.
 */
data class DealDetailHeader(
    @SerializedName("PromotionId")
    var promotionId: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Status")
    var status: DealDetailStatus? = DealDetailStatus(),
    @SerializedName("DeclarationFrom")
    var declarationFrom: Long? = null,
    @SerializedName("DeclarationTo")
    var declarationTo: Long? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("ReadDate")
    var readDate: Long? = null,
    @SerializedName("DeclarationDate")
    var declarationDate: Long? = null,
    @SerializedName("DeliveryDate")
    var deliveryDate: Long? = null,
    @SerializedName("Fresh")
    var fresh: Boolean? = null,
    @SerializedName("WeightProducts")
    var weightProduct: Double? = null,
    @SerializedName("WeightBenefit")
    var weightBenefit: Double? = null,
    @SerializedName("MeasureUnit")
    var measureUnit: MeasureUnit? = null,
    @SerializedName("QuantityBenefit")
    var quantityBenefit: Double? = null,
    @SerializedName("QuantityConditionBenefit")
    var quantityConditionBenefit: Double? = null,
    @SerializedName("PriceConditionProducts")
    var priceConditionProduct: Double? = null,
    @SerializedName("PriceBenefit")
    var priceBenefit: Double? = null,
    @SerializedName("PriceBenefitKG")
    var priceBenefitKG: Double? = null,
    @SerializedName("MaxQuantityBenefit")
    var maxQuantityBenefit: Double? = null,
    @SerializedName("PackageType")
    var packageType: DealType? = null,
    @SerializedName("Multiplicity")
    var multiplicity: Int? = null,
    @SerializedName("ProgressBar")
    var progressBar: List<ProgressBar> = emptyList(),
    @SerializedName("DealExpired")
    var dealExpired: Boolean? = null
)
