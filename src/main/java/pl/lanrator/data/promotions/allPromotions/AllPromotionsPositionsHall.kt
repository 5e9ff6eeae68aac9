/*
 * Holds one hall promotion position read from JSON by Gson.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * Fields with SerializedName take that JSON key; autoIncrement, id and type have none, so Gson
 * matches their Kotlin names. Every parameter has a default, with isGratis false rather than null.
 */
data class AllPromotionsPositionsHall(
    override val autoIncrement: Int = 0,
    @SerializedName("ProductId")
    override val productId: String? = null,
    @SerializedName("NetPrice")
    override val priceNet: Double? = null,
    @SerializedName("GrossPrice")
    override val priceGross: Double? = null,
    @SerializedName("MaxQuantity")
    override val maxQuantity: Double? = null,
    @SerializedName("MaxQuantityUse")
    override val maxQuantityUse: Double? = null,
    @SerializedName("QuantityLimitReached")
    override val quantityLimitReached: Boolean? = null,
    @SerializedName("FreeOfCharge")
    override val freeOfCharge: Double? = null,
    @SerializedName("IsGratis")
    override val isGratis: Boolean? = false,
    override val id: String? = null,
    override val type: AllPromotionType? = null
) : AllPromotionsPositionsDefintion
