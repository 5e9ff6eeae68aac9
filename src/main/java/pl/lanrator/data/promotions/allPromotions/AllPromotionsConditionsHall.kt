/*
 * Promotion condition for the hall, with the same fields and Gson keys as AllPromotionsConditions
 * and AllPromotionsConditionsDelivery.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * With no matching keys, Gson leaves autoIncrement at zero and the other fields null.
 */
data class AllPromotionsConditionsHall(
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
