/*
 * Holds one deal bonus record as Gson reads it from or writes it to JSON, with each property bound
 * to a capitalised JSON key by its SerializedName annotation. No logic lives here, so every value
 * is exactly what the JSON carried or what callers later assign.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use; a key missing from the JSON leaves its property null, and callers must null-check each
 * value. Properties are mutable, and equals, hashCode and copy cover all of them, so changing one
 * after storing the object in a hash-based collection changes its hash. The property is named
 * package_ because package is a Kotlin keyword.
 */
data class DealBonusInfo(
        @SerializedName("ProductId")
        var productId: String? = null,
        @SerializedName("Package")
        var package_: Double? = null,
        @SerializedName("PromotionId")
        var promotionId: String? = null,
        @SerializedName("PimUrl")
        var pimUrl: String? = null,
        @SerializedName("Vat")
        var vat: Int? = null,
        @SerializedName("UnitOfMeasure")
        var unitOfMeasure: String? = null,
        @SerializedName("PackageQuantity")
        var packageQuantity: Double? = null,
        @SerializedName("ProductName")
        var productName: String? = null,
        @SerializedName("Price")
        var price: Double? = null,
        @SerializedName("ProductWeight")
        var productWeight: Double? = null,
        @SerializedName("ProductPrice")
        var productPrice: Double? = null,
        @SerializedName("BenefitWeight")
        var benefitWeight: Double? = null,
        @SerializedName("BenefitPrice")
        var benefitPrice: Double? = null,
        @SerializedName("SentProductWeight")
        var sentProductWeight: Double? = null,
        @SerializedName("SentProductPrice")
        var sentProductPrice: Double? = null,
        @SerializedName("SentBenefitWeight")
        var sentBenefitWeight: Double? = null,
        @SerializedName("SentBenefitPrice")
        var sentBenefitPrice: Double? = null,
        @SerializedName("MinProductWeightKg")
        var minProductWeightKg: Double? = null,
        @SerializedName("MinProductPrice")
        var minProductPrice: Double? = null,
        @SerializedName("ApprovedQuantity")
        var approvedQuantity: Double? = null,
        @SerializedName("MaxBenefitWeight")
        var maxBenefitWeight: Double? = null,
        @SerializedName("MaxQuantity")
        var maxQuantity: Double? = null,
        @SerializedName("QuantityLimit")
        var quantityLimit: Double? = null,
        @SerializedName("IsSent")
        var isSent: Boolean? = null,
        @SerializedName("EditMode")
        var editMode: Boolean? = null,
        @SerializedName("IsEditing")
        var isEditing: Boolean? = null,
        @SerializedName("IsWithdrawn")
        var isWithdrawn: Boolean? = null,
        @SerializedName("IsFulfilled")
        var isFulfilled: Boolean? = null
)
