/*
 * Request body that Gson serializes for a cart add-or-update call, carrying the products to change
 * plus sales channel, branch and representative context.
 */
package pl.lanrator.data.basket.api.addOrUpdate

import com.google.gson.annotations.SerializedName

import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.offer.SalesChannelType

/**
 * Only returnProductsCartOption and salesChannel are non-null, so every request must supply both.
 */
data class AddOrUpdateRequest(
	@SerializedName("cartUpdateSource") val cartUpdateSource: String?,
	@SerializedName("productsToUpdate") val productsToUpdate: List<ProductsToUpdate>?,
	@SerializedName("returnProductsCartOption") val returnProductsCartOption: FetchOptions,
	@SerializedName("salesChannel") val salesChannel: SalesChannelType,
	@SerializedName("branch") val branch: String?,
	@SerializedName("salesRepresentativeId") val salesRepresentativeId: String?,
)
