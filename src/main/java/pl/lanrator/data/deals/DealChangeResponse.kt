/*
 * Holds a response's result text and success flag, which Gson reads from the keys Result and
 * Success.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealChangeResponse(
    @SerializedName("Result")
    var result: String? = null,
    @SerializedName("Success") var success: Boolean? = false)
