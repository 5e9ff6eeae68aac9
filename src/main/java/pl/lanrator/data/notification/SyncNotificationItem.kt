/*
 * Holds one notification read by Gson from the JSON keys id, title, content and created. Each
 * field may be null, and created stays a raw string.
 */
package pl.lanrator.data.notification

import com.google.gson.annotations.SerializedName

data class SyncNotificationItem(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("content")
        val content: String? = null,

        @SerializedName("created")
        val created: String? = null
)
