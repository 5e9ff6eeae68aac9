/*
 * Holds one promotion entry as read from JSON, with each annotated property bound to a capitalised
 * key such as "Id" or "PackageTargetQuantity" and exposed through AllPromotionsItemDefinition. The
 * last three properties carry no annotation and are mutable, so they can be filled in after the
 * object is built. The secondary constructor builds an entry with no conditions, positions or
 * search text, for callers that only have the scalar fields.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.promotions.details.PromotionPacketType

/**
 * Every property except id, isGratisPlus and allUnitsUniform has a null default, so a Kotlin
 * caller of this constructor must pass those three explicitly and can leave out the rest.
 */
data class AllPromotionsItemHall constructor(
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
    override val conditions: List<AllPromotionsConditionsHall>? = null,

    @SerializedName("Positions")
    override val positions: List<AllPromotionsPositionsHall>? = null,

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
) : AllPromotionsItemDefinition {

    // The parameter order here differs from the primary one: maxQuantity and maxQuantityUse come
    // before maxPackages, and hasAnyProductInStock comes before isCollectivePackaging. From
    // maxPackagesUsed on, the arguments are forwarded by name so each value still reaches the
    // matching property. conditions, positions, searchText and searchDigits are always null in an
    // object built this way.
    constructor(
        id: String, name: String?, type: AllPromotionType?, description: String?,
        dateFrom: Long?, dateTo: Long?, promotionType: PromotionPacketType?,
        packageTargetType: PackageTargetType?, packageTargetQuantity: Double?,
        packageTargetValue: Double?, unitOfMeasure: String?, isFullPack: Boolean?,
        maxQuantity: Double?, maxQuantityUse: Double?, maxPackages: Int?, maxPackagesUsed: Int?,
        isGratisPlus: Boolean?, allUnitsUniform: Boolean?, hasAnyProductInStock: Boolean?,
        isCollectivePackaging: Boolean?
    ) : this(
        id, name, type, description, dateFrom, dateTo, promotionType, packageTargetType,
        packageTargetQuantity, packageTargetValue, unitOfMeasure, isFullPack, maxPackages,
        maxPackagesUsed, conditions = null, positions = null, maxQuantity = maxQuantity,
        maxQuantityUse = maxQuantityUse, isGratisPlus = isGratisPlus,
        allUnitsUniform = allUnitsUniform, isCollectivePackaging = isCollectivePackaging,
        searchText = null, searchDigits = null, hasAnyProductInStock = hasAnyProductInStock
    )
}
