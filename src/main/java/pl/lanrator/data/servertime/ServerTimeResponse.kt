/*
 * Gson fills timestamp from ServerTimestamp; when that field is absent, it keeps -1.
 */
package pl.lanrator.data.servertime

import com.google.gson.annotations.SerializedName

class ServerTimeResponse {
    @SerializedName("ServerTimestamp")
    val timestamp: Long = -1
}
