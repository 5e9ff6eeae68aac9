/*
 * Maps the selector's Boolean id to a unit and stores it in Cfg.Flags.productSwitchUnit: true
 * gives SwitchUnit.Package, false gives SwitchUnit.Piece.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.Cfg
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.screens.settings.model.SettingsItem

object ProductSwitchUnitSelectionLambda : (SettingsItem.SelectorItem) -> Unit {
    override fun invoke(selection: SettingsItem.SelectorItem) {
        Cfg.Flags.productSwitchUnit.value =
            if (selection.id as Boolean) SwitchUnit.Package else SwitchUnit.Piece
    }
}
