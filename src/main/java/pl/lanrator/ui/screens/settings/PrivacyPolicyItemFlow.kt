/*
 * Builds a settings entry that shows the privacy policy. privacyPolicyItem emits one
 * SettingsItem.Action with a green preview icon. Its action is openPrivacyPolicy, which starts
 * PrivacyPolicyRegulationsLoader on this view model.
 */
package pl.lanrator.ui.screens.settings

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.MainGreen as mainGreen

val SettingsScreenViewModel.privacyPolicyItem: suspend FlowCollector<SettingsItem.Action>.() -> Unit
    get() = {
        emit(
            SettingsItem.Action(
                title = R.string.settings_privacy_policy,
                icon = R.drawable.icon_preview,
                iconColor = mainGreen,
                action = openPrivacyPolicy,
            )
        )
    }

/**
 * The loader suspends, so it is launched in screenModelScope. This lets the action return at once,
 * and the load is tied to the screen model's lifetime.
 */
val SettingsScreenViewModel.openPrivacyPolicy: (HurtNavigator) -> Unit
    get() = {
        screenModelScope.launch { PrivacyPolicyRegulationsLoader(this@openPrivacyPolicy)() }
    }
