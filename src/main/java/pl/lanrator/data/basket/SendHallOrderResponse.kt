/*
 * Holds the decoded reply to sending a hall order, with Gson filling each nullable property from
 * its PascalCase JSON key.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName

data class SendHallOrderResponse(
  @SerializedName("ResultType") val resultType: SendHallOrderResultType? = null,
  @SerializedName("OrderId") val orderId: Int? = null,
  @SerializedName("NetValue") val netValue: Double? = null,
  @SerializedName("GrossValue") val grossValue: Double? = null,
  @SerializedName("ProductConflictCartResponse") val checkCartResponse : CheckCartResponse? = null
)
