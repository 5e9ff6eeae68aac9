/*
 * Gson request body that sends one nullable push token under the key "token".
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

class ChangePushTokenRequest(
        @SerializedName("token")
        var token: String?
)
