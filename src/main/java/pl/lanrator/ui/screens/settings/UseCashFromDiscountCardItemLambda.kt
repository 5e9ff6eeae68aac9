/*
 * Stateless callback that writes a selected item's id into the shared discount-card cash flag.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.Cfg
import pl.lanrator.ui.screens.settings.model.SettingsItem

internal object UseCashFromDiscountCardItemLambda : (SettingsItem.SelectorItem) -> Unit {

    override fun invoke(selection: SettingsItem.SelectorItem) {
        // The id must be a Boolean, or the cast throws.
        Cfg.Flags.useCashFromDiscountCard.value = selection.id as Boolean
    }
}
