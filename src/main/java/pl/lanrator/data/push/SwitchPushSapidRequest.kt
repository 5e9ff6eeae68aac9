/*
 * Holds a request body that pairs a new sapid with a token for Gson.
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

 /**
  * As a plain class it gets no generated equals or copy.
  */
 class SwitchPushSapidRequest(
    @SerializedName("newSapid")
    var newSapid: String?,

    @SerializedName("token")
    var token: String?
)
