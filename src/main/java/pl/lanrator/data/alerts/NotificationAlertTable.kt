/*
 * Shared top-level NotificationAlertTableImpl instance built with its default identity mapping.
 */
package pl.lanrator.data.alerts

val NotificationAlertTable = NotificationAlertTableImpl()
