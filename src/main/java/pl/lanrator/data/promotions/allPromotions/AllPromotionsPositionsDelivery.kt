/*
 * Copies the plain position class field for field and key for key, giving a separate type with the
 * same JSON mapping under the same interface.
 */
package pl.lanrator.data.promotions.allPromotions

import com.google.gson.annotations.SerializedName

/**
 * The generated data class equals matches only when all eleven fields match, and never matches an
 * AllPromotionsPositions holding the same values, because the classes differ.
 */
data class AllPromotionsPositionsDelivery(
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
