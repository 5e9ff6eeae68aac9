/*
 * Gson-serialized key/value pair whose value is allowed to be null.
 */
package pl.lanrator.data.user

import com.google.gson.annotations.SerializedName

data class GetUserLoginInfoParameters(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String?
)
