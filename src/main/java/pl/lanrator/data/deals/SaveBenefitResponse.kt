/*
 * Result of saving a benefit. It repeats the product and promotion ids and adds the amount, value,
 * gross value, branch, offer type and notifications.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class SaveBenefitResponse(
	@SerializedName("ProductId")
	var productId: String? = null,
	@SerializedName("PromotionId")
	var promotionId: String? = null,
	@SerializedName("Amount")
	var amount: Double? = null,
	@SerializedName("Value")
	var value: Double? = null,
	@SerializedName("GrossValue")
	var grossValue: Double? = null,
	@SerializedName("Branch")
	var branch: String? = null,
	@SerializedName("OfferType")
	var offerType: Int? = null,
	@SerializedName("Notifications")
	var notifications: ArrayList<String> = arrayListOf()
)
