/*
 * Base and seasonal limits read by Gson; seasonal accepts either listed key.
 */
package pl.lanrator.data.finance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LimitDetails(
    @SerializedName("Base") val base: Double? = null,
    @SerializedName(value = "Sesonal", alternate = ["Seasonal"]) val seasonal: Double? = null
) : Serializable
