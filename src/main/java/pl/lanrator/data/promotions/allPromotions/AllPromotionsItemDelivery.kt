/*
 * Models one promotion as read from a JSON payload, with each annotated property bound to the
 * capitalized key named in its SerializedName annotation and exposed through the
 * AllPromotionsItemDefinition interface. searchText, searchDigits and hasAnyProductInStock are
 * declared as var with no annotation, so they can be filled in after the object is built. A
 * secondary constructor builds the same record from scalar values alone, leaving the nested
 * condition and position lists empty.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.promotions.details.PromotionPacketType

/**
 * Every property except id, isGratisPlus and allUnitsUniform defaults to null. A
 * primary-constructor call must therefore supply those three explicitly, though isGratisPlus and
 * allUnitsUniform may be passed as null.
 */
data class AllPromotionsItemDelivery(
    @SerializedName("Id")
    override val id: String,
    @SerializedName("Name")
    override val name: String? = null,
    @SerializedName("Type")
    override val type: AllPromotionType? = null,
    @SerializedName("Description")
    override val description: String? = null,
    @SerializedName("DateFrom")
    override val dateFrom: Long? = null,
    @SerializedName("DateTo")
    override val dateTo: Long? = null,
    @SerializedName("PromotionSubtype")
    override val promotionType: PromotionPacketType? = null,
    @SerializedName("PackageTargetType")
    override val packageTargetType: PackageTargetType? = null,
    @SerializedName("PackageTargetQuantity")
    override val packageTargetQuantity: Double? = null,
    @SerializedName("PackageTargetValue")
    override val packageTargetValue: Double? = null,
    @SerializedName("UnitOfMeasure")
    override val unitOfMeasure: String? = null,
    @SerializedName("IsFullPack")
    override val isFullPack: Boolean? = null,
    @SerializedName("MaxPackages")
    override val maxPackages: Int? = null,
    @SerializedName("MaxPackagesUsed")
    override val maxPackagesUsed: Int? = null,
    @SerializedName("Conditions")
    override val conditions: List<AllPromotionsConditionsDelivery>? = null,
    @SerializedName("Positions")
    override val positions: List<AllPromotionsPositionsDelivery>? = null,
    @SerializedName("MaxQuantity")
    override val maxQuantity: Double? = null,
    @SerializedName("MaxQuantityUse")
    override val maxQuantityUse: Double? = null,
    @SerializedName("IsGratisPlus")
    override val isGratisPlus: Boolean?,
    @SerializedName("AllUnitsUniform")
    override val allUnitsUniform: Boolean?,
    @SerializedName("IsCollectivePackaging")
    override val isCollectivePackaging: Boolean? = null,
    override var searchText: String? = null,
    override var searchDigits: String? = null,
    override var hasAnyProductInStock: Boolean? = null
) : AllPromotionsItemDefinition
{
    // The parameter order here differs from the primary constructor, and the delegation call
    // restores the primary order. For example, maxQuantity and maxQuantityUse are taken before
    // maxPackages here but land in their own primary slots. hasAnyProductInStock is taken mid-list
    // here but fills the primary's last slot. conditions, positions, searchText and searchDigits
    // are always passed as null.
    constructor(
        id: String,
        name: String?,
        type: AllPromotionType?,
        description: String?,
        dateFrom: Long?,
        dateTo: Long?,
        promotionType: PromotionPacketType?,
        packageTargetType: PackageTargetType?,
        packageTargetQuantity: Double?,
        packageTargetValue: Double?,
        unitOfMeasure: String?,
        isFullPack: Boolean?,
        maxQuantity: Double?,
        maxQuantityUse: Double?,
        maxPackages: Int?,
        maxPackagesUsed: Int?,
        hasAnyProductInStock: Boolean?,
        isGratisPlus: Boolean?,
        allUnitsUniform: Boolean?,
        isCollectivePackaging: Boolean?
    ) : this(
            id,
            name,
            type,
            description,
            dateFrom,
            dateTo,
            promotionType,
            packageTargetType,
            packageTargetQuantity,
            packageTargetValue,
            unitOfMeasure,
            isFullPack,
            maxPackages,
            maxPackagesUsed,
            null,
            null,
            maxQuantity,
            maxQuantityUse,
            isGratisPlus,
            allUnitsUniform,
            isCollectivePackaging,
            null,
            null,
            hasAnyProductInStock)
}
