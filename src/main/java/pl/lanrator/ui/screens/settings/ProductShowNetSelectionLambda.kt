/*
 * Copies the selector item's id, which must be a Boolean, into Cfg.Flags.productShowNet; any other
 * id type throws ClassCastException.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.Cfg
import pl.lanrator.ui.screens.settings.model.SettingsItem

object ProductShowNetSelectionLambda : (SettingsItem.SelectorItem) -> Unit {
    override fun invoke(selection: SettingsItem.SelectorItem) {
        Cfg.Flags.productShowNet.value = selection.id as Boolean
    }
}
