/*
 * Inbox statuses that Gson maps by their annotated codes; each status property holds the same
 * number.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

enum class InboxStatus(val status: Int) {
    @SerializedName("0")
    INVALID(0),
    @SerializedName("1")
    PINNED(1),
    @SerializedName("2")
    REGULAR(2),
    @SerializedName("3")
    DELETED(3)
}
