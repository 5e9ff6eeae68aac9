/*
 * Loads the RODO regulations into _rodo only if nothing is cached yet, then always sends a
 * ShowRegulations(RODO) event to the screen.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.data.regulations.RegulationsType

class PrivacyPolicyRegulationsLoader(val model: SettingsScreenViewModel) {
    suspend operator fun invoke() {
        if (model._rodo.value == null)
            model._rodo.value = model.getRegulationsByType(RegulationsType.RODO)
        model._uiEventChannel.trySend(element = SettingsEvents.ShowRegulations(RegulationsType.RODO))
    }
}
