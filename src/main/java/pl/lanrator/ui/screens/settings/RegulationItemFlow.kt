/*
 * Builds the settings entry that opens the statute. emitRegulationAction pushes one Action into
 * the collector, and its click handler calls launchRegulation, which starts openRegulation on the
 * view model.
 */
package pl.lanrator.ui.screens.settings

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.MainGreen as mainGreen

internal object RegulationItemFlow {
    fun launchRegulation(
        model: SettingsScreenViewModel,
        navigator: HurtNavigator
    ) {
        // screenModelScope ends with the screen model, so openRegulation can suspend without
        // blocking the click handler.
        model.screenModelScope.launch {
            model.openRegulation()
        }
    }

    suspend fun emitRegulationAction(collector: FlowCollector<SettingsItem.Action>, model: SettingsScreenViewModel) {
        collector.emit(
            SettingsItem.Action(
                title = R.string.settings_statute,
                icon = R.drawable.icon_preview,
                iconColor = mainGreen,
                action = { launchRegulation(model, this) }
            )
        )
    }
}
