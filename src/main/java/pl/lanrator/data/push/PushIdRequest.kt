/*
 * Gson request body that sends a single nullable id under the key "id".
 */
package pl.lanrator.data.push

import com.google.gson.annotations.SerializedName

data class PushIdRequest(
        @SerializedName("id")
        var id: String?
)
