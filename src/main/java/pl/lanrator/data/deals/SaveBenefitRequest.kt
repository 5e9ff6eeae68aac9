/*
 * Request body that names the promotion and product a benefit is saved for, with its quantity.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class SaveBenefitRequest(
	@SerializedName("PromotionId")
	var promotionId: String? = null,
	@SerializedName("ProductId")
	var productId: String? = null,
	@SerializedName("Quantity")
	var quantity: Double? = null
)
