/*
 * Holds the body of a push update request: Android and iOS version strings plus a password,
 * serialized by Gson under the given JSON keys.
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

/**
 * The iOS fields default to empty strings, so callers may leave them out; the Android fields and
 * password have no defaults and must be passed, even as null.
 */
data class PushUpdateUserRequest(
        @SerializedName("androidVersion")
        var androidVersion: String?,

        @SerializedName("androidVersionApp")
        var androidVersionApp: String?,

        @SerializedName("iosVersion")
        var iosVersion: String = "",

        @SerializedName("iosVersionApp")
        var iosVersionApp: String = "",

        @SerializedName("password")
        var password: String?
)
