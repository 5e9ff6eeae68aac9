package pl.lanrator.ui.components.alerts

import pl.lanrator.data.alerts.Alert

/**
 * What the bell shows: the alerts in the bell, the ones not seen yet, and the count on the badge.
 */
data class NotificationBellState(
    val bellAlerts: List<Alert> = emptyList(),
    val bellAlertNotifications: List<Alert> = emptyList(),
    val unseenAlertsCount: Int = 0,
)
