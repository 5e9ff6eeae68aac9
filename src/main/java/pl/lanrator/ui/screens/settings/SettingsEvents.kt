/*
 * Sealed settings event hierarchy; its one case carries which regulations type to show.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.data.regulations.RegulationsType

sealed class SettingsEvents {
    data class ShowRegulations(val regulationsType: RegulationsType) : SettingsEvents()
}
