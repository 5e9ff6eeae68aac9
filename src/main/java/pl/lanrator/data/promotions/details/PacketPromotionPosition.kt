/*
 * Holds one product position of a packet promotion, filled from JSON by Gson, with its quantity
 * limits, prices, values and granted amounts kept as nullable numbers and flags.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.Offer

data class PacketPromotionPosition(

	@field:SerializedName("ProductId")
	val productId: String? = null,

	@field:SerializedName("MaxQuantity")
	val maxQuantity: Double? = null,

	@field:SerializedName("MaxQuantityUsed")
	val maxQuantityUsed: Double? = null,

	@field:SerializedName("RemainingQuantityLimit")
	val remainingQuantityLimit: Double? = null,

	@field:SerializedName("QuantityLimitReached")
	val quantityLimitReached: Boolean? = null,

	@field:SerializedName("Quantity")
	val quantity: Double? = null,

	@field:SerializedName("FreeOfCharge")
	val freeOfCharge: Double? = null,

	@field:SerializedName("NetPrice")
	val netPrice: Double? = null,

	@field:SerializedName("GrossPrice")
	val grossPrice: Double? = null,

	@field:SerializedName("IsGratis")
	val isGratis: Boolean? = null,

	@field:SerializedName("QuantityGranted")
	val quantityGranted: Double? = null,

	@field:SerializedName("NetValue")
	val netValue: Double? = null,

	@field:SerializedName("NetValueGranted")
	val netValueGranted: Double? = null,

	@field:SerializedName("NetPriceInPromotionGranted")
	val netPriceInPromotionGranted: Boolean? = null,

	@field:SerializedName("GrossValue")
	val grossValue: Double? = null,

	val offer: Offer? = null
)
