/*
 * Generic envelope for REST responses that Gson fills from JSON. It carries a success flag, a
 * message, an error code and inner exception text, plus a typed data payload.
 */
package pl.lanrator.data.rest

import com.google.gson.annotations.SerializedName

open class BaseApiWrapper<T> {
    /**
     * Each alternate name lets the same field parse from either camelCase or PascalCase keys.
     */
    @Suppress("unused")
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean? = false

    @SerializedName(value = "message", alternate = ["Message"])
    var message: String? = null

    @SerializedName(value = "errorCode", alternate = ["ErrorCode"])
    var errorCode: String? = null

    @SerializedName(value = "innerException", alternate = ["InnerException"])
    var innerException: String? = null

    @SerializedName(value = "data", alternate = ["Data"])
    var data: T? = null
        private set
}
