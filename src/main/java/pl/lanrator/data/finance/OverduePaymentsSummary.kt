/*
 * Overdue payment total and count, filled by Gson from capitalized JSON keys; missing keys stay
 * null.
 */
package pl.lanrator.data.finance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OverduePaymentsSummary(
    @SerializedName("Value")
    val value: Double? = null,
    @SerializedName("Amount")
    val amount: Int? = null,
) : Serializable
