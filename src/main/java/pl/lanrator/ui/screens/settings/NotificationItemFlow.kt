/*
 * Builds a settings entry that opens the notification settings screen. notificationItem is a
 * suspend block that emits one SettingsItem.Action with a grey arrow icon. Its action lambda runs
 * with the navigator as receiver, so calling openNotificationSettings() there pushes a new
 * NotificationSettingsScreen.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.R
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.screens.settings.notification.NotificationSettingsScreen
import pl.lanrator.ui.theme.Gray75 as gray75

val SettingsScreenViewModel.notificationItem: suspend FlowCollector<SettingsItem.Action>.() -> Unit
    get() = {
        emit(
            SettingsItem.Action(
                title = R.string.notification_settings,
                icon = R.drawable.icon_arrow_right,
                iconColor = gray75,
                action = { openNotificationSettings() },
            )
        )
    }

/**
 * Each call pushes a fresh NotificationSettingsScreen instance onto the navigator, so the previous
 * settings screen stays below it.
 */
val HurtNavigator.openNotificationSettings: () -> Unit
    get() = {
        push(NotificationSettingsScreen())
    }
