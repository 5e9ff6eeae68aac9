/*
 * Gson model of a price-change notice: optional date and show flag.
 */
package pl.lanrator.data.basket.api.changePriceMessage

import com.google.gson.annotations.SerializedName

data class ChangePriceMessage(
	@SerializedName("Date") val date: Long?,
	@SerializedName("Show") val show: Boolean?,
)
