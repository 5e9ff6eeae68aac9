/*
 * Gson request body for a push login, sending firebaseToken as "token" plus password and an
 * optional sapid.
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

class LoginPushRequest(
        @SerializedName("token")
        var firebaseToken: String?,
        @SerializedName("password")
        var password: String?,
        @SerializedName("sapid")
        var sapid: String? = null
)
