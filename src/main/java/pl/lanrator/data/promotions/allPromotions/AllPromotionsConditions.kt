/*
 * Holds one promotion condition parsed by Gson: a product and the package quantity or amount
 * targeted.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * autoIncrement, id and type lack SerializedName, so Gson matches them by their field names.
 */
data class AllPromotionsConditions(
    override val autoIncrement: Int = 0,

    @SerializedName("ProductId")
    override val productId: String? = null,

    @SerializedName("PackageTargetQuantity")
    override val packageTargetQuantity: Double? = null,

    @SerializedName("PackageTargetAmount")
    override val packageTargetAmount: Double? = null,

    override val id: String? = null,
    override val type: AllPromotionType? = null
) : AllPromotionsConditionsDefinition
