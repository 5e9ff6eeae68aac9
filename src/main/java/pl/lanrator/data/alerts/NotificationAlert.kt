/*
 * Holds one notification alert; Gson's SerializedName annotations bind every field except alertId
 * to a capitalized JSON key.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

data class NotificationAlert(
    var alertId: Int = 0,
    @SerializedName("IsRead")
    var isRead: Boolean,
    @SerializedName("NotificationType")
    var notificationType: String,
    @SerializedName("NotificationSource")
    var notificationSource: String,
    @SerializedName("NotificationContent")
    var notificationContent: String,
    @SerializedName("IsDelivery")
    var isDelivery: Boolean,
    @SerializedName("IsHall")
    var isHall: Boolean,
    @SerializedName("CreationDate")
    var date: Long
)
