/*
 * Holds one promotion package record that Gson fills from JSON, binding PascalCase keys through
 * SerializedName. Fields without that annotation use their own names as keys. productId and
 * salesChannelType are var, so they can be set after parsing, and every parameter has a default.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class PromotionPackage constructor(
    val autoIncrement: Int = 0,
    var productId: String = "",
    @SerializedName("PromotionId")
    val promotionId: String? = null,
    @SerializedName("PromotionType")
    val promotionType: PromotionType? = null,
    @SerializedName("PackageTargetQuantity")
    val packageTargetQuantity: Double? = null,
    @SerializedName("PackageTargetValue")
    val packageTargetValue: Double? = null,
    @SerializedName("PackageTargetType")
    val packageTargetType: PackageTargetType? = null,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("IsCollectivePackaging")
    val isCollectivePackaging: Boolean? = null,
    @SerializedName("PassedQuantity")
    val passedQuantity: Double? = null,
    @SerializedName("NetPrice")
    val netPrice: Double? = null,
    var salesChannelType: SalesChannelType? = null
)
