/*
 * Carries a basket's credit-limit block read through Gson: a blocking type defaulting to None,
 * optional text and amount, and an id with no JSON key.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName

data class BasketCreditLimits(
    val id: Int = 0,

    @SerializedName("BlockingId")
    val blockingId: BasketCreditLimitsType = BasketCreditLimitsType.None,

    @SerializedName("BlockingText")
    val blockingText: String? = null,

    @SerializedName("BlockingAmount")
    val blockingAmount: Double? = null

)
