/*
 * Envelope Gson fills from a downloads reply; every field is nullable, so a missing JSON key
 * leaves null.
 */
package pl.lanrator.data.downloads

import com.google.gson.annotations.SerializedName

data class DownloadsResponse(
        @SerializedName("Success")
        val success: Boolean?,
        @SerializedName("Data")
        val data: DownloadsResponseData?,
        @SerializedName("Message")
        val message: String?,
        @SerializedName("ErrorCode")
        val errorCode: Int?
) {
}
