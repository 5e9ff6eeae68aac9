/*
 * Holds the details of a packet promotion as read from JSON, with each property bound to a
 * capitalised key through Gson's SerializedName annotations. Besides scalar counts, quantities,
 * prices and flags, it carries nested lists of conditions, positions and unit quantities, plus a
 * cart change record and a collective packaging summary, each of which is parsed into its own
 * type. Because it extends PromotionDetails, code written against that base type can receive this
 * class as one of its kinds.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.basket.api.CartChangeData
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetails

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor that applies those defaults. Gson can use it to create the object and then fill in
 * only the keys present in the JSON. A missing key therefore leaves null, or NOT_APPLIED for
 * state. However, an explicit JSON null is still written into the field, so state can be null
 * despite its default, and callers should null-check every property. Counts are held as Int, while
 * quantities, prices, progress and usage are held as Double. The class adds no methods of its own,
 * so equality, copy and toString come from the data class and compare or copy all properties,
 * including the nested lists.
 */
data class PacketPromotionDetails(
        @SerializedName("Id")
        val id: String? = null,
        @SerializedName("ProductsInCart")
        val productsInCart: Int? = null,
        @SerializedName("ProductsGrantedInCart")
        val productsGrantedInCart: Int? = null,
        @SerializedName("TotalQuantityInCart")
        val totalQuantityInCart: Double? = null,
        @SerializedName("TotalGrantedQuantityInCart")
        val totalGrantedQuantityInCart: Double? = null,
        @SerializedName("TotalConditionsGrantedQuantityInCart")
        val totalConditionsGrantedQuantityInCart: Double? = null,
        @SerializedName("TotalConditionsAndBenefitsQuantityInCart")
        val totalConditionsAndBenefitsQuantityInCart: Double? = null,
        @SerializedName("TotalBenefitsGrantedQuantityInCart")
        val totalBenefitsGrantedQuantityInCart: Double? = null,
        @SerializedName("TotalNetPrice")
        val totalNetPrice: Double? = null,
        @SerializedName("TotalGrantedNetPrice")
        val totalGrantedNetPrice: Double? = null,
        @SerializedName("TotalNetPriceProgress")
        val totalNetPriceProgress: Double? = null,
        @SerializedName("TotalGrantedGrossPrice")
        val totalGrantedGrossPrice: Double? = null,
        @SerializedName("TotalBenefitsGrantedNetPrice")
        val totalBenefitsGrantedNetPrice: Double? = null,
        @SerializedName("TotalBenefitsGrantedGrossPrice")
        val totalBenefitsGrantedGrossPrice: Double? = null,
        @SerializedName("PackagesUsed")
        val packagesUsed: Int? = null,
        @SerializedName("State")
        val state: PromotionDetailsState? = PromotionDetailsState.NOT_APPLIED,
        @SerializedName("PackageTargetQuantity")
        val packageTargetQuantity: Double? = null,
        @SerializedName("PackageTargetValue")
        val packageTargetValue: Double? = null,
        @SerializedName("MaxPackages")
        val maxPackages: Int? = null,
        @SerializedName("MaxPackagesUsed")
        val maxPackagesUsed: Int? = null,
        @SerializedName("PackagesGranted")
        val packagesGranted: Int? = null,
        @SerializedName("LimitReached")
        val limitReached: Boolean? = null,
        @SerializedName("Conditions")
        val conditions: List<PacketPromotionCondition>? = null,
        @SerializedName("Positions")
        val positions: List<PacketPromotionPosition>? = null,
        @SerializedName("UnitsQuantities")
        val unitsQuantities: List<UnitQuantity>? = null,
        @SerializedName("MaxQuantity")
        val maxQuantity: Double? = null,
        @SerializedName("MaxQuantityUse")
        val maxQuantityUse: Double? = null,
        @SerializedName("QuantityAvailability")
        val quantityAvailability: Double? = null,
        @SerializedName("GratisGrantedInCart")
        val gratisGrantedInCart: Int? = null,
        @SerializedName("IsActive")
        val isActive: Boolean? = null,
        @SerializedName("IsGratisPlus")
        val isGratisPlus: Boolean? = null,
        @SerializedName("PackageButtonAvailable")
        val packageButtonAvailable: Boolean? = null,
        @SerializedName("PackageButtonVisible")
        val packageButtonVisible: Boolean? = null,
        @SerializedName("Usage")
        val usage: Double? = null,
        @SerializedName("MaxUsage")
        val maxUsage: Double? = null,

        @SerializedName("UnitOfMeasure")
        val unitOfMeasure: String? = null,

        @SerializedName("CartChangeData")
        val cartChangeData: CartChangeData? = null,

        @SerializedName("IsCollectivePackaging")
        val isCollectivePackaging: Boolean? = null,

        @SerializedName("CollectivePackagingSummary")
        val collectivePackagingSummary: CollectivePackagingSummary? = null
) : PromotionDetails()
