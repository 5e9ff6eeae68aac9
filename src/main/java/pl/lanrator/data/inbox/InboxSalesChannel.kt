/*
 * Sales channels, which Gson maps to and from the codes 0 to 2.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

enum class InboxSalesChannel {
    @SerializedName("0")
    DELIVERY,
    @SerializedName("1")
    HALL,
    @SerializedName("2")
    ALL
}
