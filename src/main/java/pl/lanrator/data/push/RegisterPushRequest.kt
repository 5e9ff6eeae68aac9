/*
 * Holds the body of a push registration request, with its JSON key names fixed by Gson's
 * SerializedName annotations.
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so the request can be built empty and
 * filled in piece by piece. Unlike PushUpdateUserRequest, the iOS fields here default to null, not
 * "".
 */
data class RegisterPushRequest (

    @SerializedName("androidVersion")
    var androidVersion: String? = null,

    @SerializedName("androidVersionApp")
    var androidVersionApp: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("device")
    var device: String? = null,

    @SerializedName("iosVersion")
    var iosVersion: String? = null,

    @SerializedName("iosVersionApp")
    var iosVersionApp: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("sapid")
    var sapid: String? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("deviceId")
    var deviceId: String? = null
)
