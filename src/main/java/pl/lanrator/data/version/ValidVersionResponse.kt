/*
 * Gson fills success and message from JSON Success and Message, leaving either null when absent.
 */
package pl.lanrator.data.version

import com.google.gson.annotations.SerializedName

data class ValidVersionResponse(
    @SerializedName("Success")
    var success: Boolean? = null,
    @SerializedName("Message")
    var message: String? = null
)
