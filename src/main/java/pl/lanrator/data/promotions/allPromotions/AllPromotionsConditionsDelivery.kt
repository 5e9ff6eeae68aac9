/*
 * Same fields and Gson keys as the other condition classes; this is the entity that
 * AllPromotionsConditionsDeliveryTable maps to its table.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON keys leave zero or null.
 */
data class AllPromotionsConditionsDelivery(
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
