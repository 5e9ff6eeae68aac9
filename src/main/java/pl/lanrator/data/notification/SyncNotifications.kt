/*
 * Wraps a notification sync reply: an optional success flag and the received items, which default
 * to an empty list.
 */
package pl.lanrator.data.notification

import com.google.gson.annotations.SerializedName

data class SyncNotifications(
        @SerializedName("isSuccess")
        val isSuccess: Boolean? = null,

        @SerializedName("items")
        val items: List<SyncNotificationItem> = emptyList()
)
