/*
 * Bundles basket lines with fetch options and sales context into one Gson request body, keyed as
 * annotated.
 */
package pl.lanrator.data.basket.merge

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.offer.SalesChannelType

/**
 * Only branch and salesRepresentativeId are nullable; the other three fields must always be set.
 */
data class MergeRequest(
    @SerializedName("CartProducts") val cartProducts: List<CartProduct>,
    @SerializedName("ReturnProductsCartOption") val returnProductsCartOption: FetchOptions,
    @SerializedName("SalesChannel") val salesChannel: SalesChannelType,
    @SerializedName("Branch") val branch: String?,
    @SerializedName("SalesRepresentativeId") val salesRepresentativeId: String?
)
