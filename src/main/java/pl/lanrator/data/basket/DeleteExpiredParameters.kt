/*
 * Request body naming the expired product ids and promotions to remove for one sales channel; all
 * three fields are required and non-null.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.basket.api.ExpiredPromotion
import pl.lanrator.data.offer.SalesChannelType

data class DeleteExpiredParameters(
    @SerializedName("salesChannel") val salesChannel: SalesChannelType,
    @SerializedName("Products") val products: List<String>,
    @SerializedName("Promotions") val promotions: List<ExpiredPromotion>
)
