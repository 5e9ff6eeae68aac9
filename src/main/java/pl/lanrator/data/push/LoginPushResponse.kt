/*
 * Gson response model holding the nullable string returned under the key "jwt".
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

class LoginPushResponse(
        @SerializedName("jwt")
        var jwt: String?
)
