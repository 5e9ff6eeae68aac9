/*
 * Message severity levels, which Gson maps to and from the codes 0 to 3.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

enum class MessageType {
    @SerializedName("0")
    INVALID,
    @SerializedName("1")
    INFO,
    @SerializedName("2")
    WARNING,
    @SerializedName("3")
    ERROR
}
