/*
 * Fetches the general regulations into _regulations only if nothing is cached yet, then always
 * sends a ShowRegulations(REGULATIONS) event.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.data.regulations.RegulationsType

class RegulationsLoader(val model: SettingsScreenViewModel) {
    suspend operator fun invoke() {
        if (model._regulations.value == null)
            model._regulations.value = model.getRegulationsByType(RegulationsType.REGULATIONS)
        model._uiEventChannel.trySend(element = SettingsEvents.ShowRegulations(RegulationsType.REGULATIONS))
    }
}
