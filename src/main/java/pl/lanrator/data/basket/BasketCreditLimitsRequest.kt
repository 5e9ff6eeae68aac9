/*
 * Request body for basket credit limits, keyed NetValue, SalesChannel and Branch. Net value
 * defaults to 0.0 and the other two to null.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class BasketCreditLimitsRequest(
    @SerializedName("NetValue")
    val netValue: Double? = 0.0,

    @SerializedName("SalesChannel")
    val salesChannel: SalesChannelType? = null,

    @SerializedName("Branch")
    val branch: String? = null
)
