/*
 * Sync UI state, starting as loading and unsuccessful with no notifications.
 */
package pl.lanrator.ui.components.sync

import pl.lanrator.data.notification.SyncNotificationItem

data class SyncNotificationState(
    val loading: Boolean = true,
    val isSuccess: Boolean = false,
    val notificationsList: List<SyncNotificationItem> = emptyList()
)
