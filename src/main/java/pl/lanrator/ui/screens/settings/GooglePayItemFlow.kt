/*
 * Builds a settings entry that opens an external wallet app when tapped. googlePayItem is a
 * suspend block run on a FlowCollector. It emits one SettingsItem.Action with a grey arrow icon,
 * and that action calls openGooglePayApp on the navigator it is given.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.R
import pl.lanrator.ui.base.openExternalApplication
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.Gray75 as gray75

val SettingsScreenViewModel.googlePayItem: suspend FlowCollector<SettingsItem.Action>.() -> Unit
    get() = {
        emit(
            SettingsItem.Action(
                title = R.string.settings_google_pay,
                icon = R.drawable.icon_arrow_right,
                iconColor = gray75,
                action = { openGooglePayApp() },
            )
        )
    }

/**
 * Each read of this property returns a new lambda, which asks the navigator to launch the app by
 * its package name.
 */
val HurtNavigator.openGooglePayApp: () -> Unit
    get() = {
        openExternalApplication("com.google.android.apps.walletnfcrel")
    }
