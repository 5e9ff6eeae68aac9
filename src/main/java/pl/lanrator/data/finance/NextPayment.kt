/*
 * Upcoming payment amount and status, filled by Gson from capitalized JSON keys; missing keys stay
 * null.
 */
package pl.lanrator.data.finance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NextPayment(
    @SerializedName("ValueToBePaid")
    val valueToBePaid: Double? = null,
    @SerializedName("Status")
    val status: Status? = null,
) : Serializable
